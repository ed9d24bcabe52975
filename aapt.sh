#!/bin/bash
# compiles src/main/res with the libraries' resources into target/resources.ap_ and the R classes;
# a first pass lists what is defined, pins.py pins the first commit's ids (src/main/ids), a second
# pass packages with those pins
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/generated-sources/r $t/pins; mkdir -p $t/generated-sources/r $t/pins/res/values
res=(); pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  # aapt2's <id name="x"/> shorthand, written as aapt reads it
  [ -d "$d/res" ] && grep -rlZ '<id ' "$d/res" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
done
for d in $t/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
base=(package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk)
aapt "${base[@]}" -S src/main/res "${res[@]}" -F $t/unpinned.ap_
aapt dump resources $t/unpinned.ap_ | python3 pins.py src/main/ids > $t/pins/res/values/public.xml
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt "${base[@]}" -m -S src/main/res -S $t/pins/res "${res[@]}" "${assets[@]}" -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
