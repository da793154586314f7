package com.velnonex.api.data.enumerations;

/**
 * Enumeration of possible Velnonex editions.
 */
public enum Edition {

  FREE("FREE"),
  ULTIMATE("ULTIMATE"),
  /**
   * Not declared edition.
   */
  NONE("NONE"),
  LIGHT("LIGHT"),
  LIGHT_GC("LIGHT_GC"),
  /**
   * New constants must keep their string equal to the identifier for that to hold.
   */
  BUSINESS("BUSINESS");

  private final String name;

  /**
   * Creates an edition with its string value.
   *
   * @param name The String value represents Velnonex Edition.
   */
  private Edition(String name)
  {
    this.name = name;
  }

  /**
   * Getter.
   * @return Enum name.
   */
  @Override
  public String toString()
  {
    // Every constant's string equals its identifier, so this output parses back with valueOf.
    return name;
  }
}
