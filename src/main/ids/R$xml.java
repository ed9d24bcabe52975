/*
 * Int ids for four xml resources, held as constants in a final, non-instantiable class.
 */
package com.mirenex.rockfitness;

public final class R$xml {
  public static final int backup_rules = 2132148224;

  public static final int data_extraction_rules = 2132148225;

  public static final int file_path = 2132148226;

  public static final int network_security_config = 2132148227;

  private R$xml() {}
}
