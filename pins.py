"""Writes a public.xml that pins each resource the first commit's R files name (src/main/ids) to its
old id, for the resources that a first aapt pass defines (its `aapt dump resources` on stdin)."""
import os, re, sys

ids = sys.argv[1]
defined = {}
for line in sys.stdin:
    m = re.search(r'spec resource 0x\w+ [\w.]+:(\w+)/([\w.]+):', line)
    if m:
        defined[(m.group(1), m.group(2).replace('.', '_'))] = m.group(2)
old = {}
for file in sorted(os.listdir(ids)):
    rtype = None
    for line in open(os.path.join(ids, file), encoding='utf-8'):
        m = re.search(r'class (\w+)(?:\$(\w+))? *\{', line)
        if m:
            rtype = m.group(2) or (None if m.group(1) == 'R' else m.group(1))
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and rtype:
            old[(rtype, m.group(1))] = int(m.group(2), 0)
print('<resources>')
for (rtype, name), value in sorted(old.items()):
    # this aapt gives attr the first type id, which the old build gave anim: those two stay unpinned
    if (rtype, name) in defined and rtype not in ('anim', 'attr'):
        if rtype == 'id':
            print(f'  <item type="id" name="{name}"/>')
        print(f'  <public type="{rtype}" name="{defined[(rtype, name)]}" id="0x{value:08x}"/>')
print('</resources>')
