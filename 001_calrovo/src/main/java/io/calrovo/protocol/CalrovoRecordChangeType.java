/*
 * Integer record change-type codes and a lookup from each code to its name, which sits at the
 * code's index in names.
 */
package io.calrovo.protocol;

public final class CalrovoRecordChangeType {

  private CalrovoRecordChangeType() {

  }

  public static final int NULLED = 0;
  public static final int TRUNCATED = 1;


  public static final String[] names = { "NULLED", "TRUNCATED", };

  public static String name(int e) {
    // Only codes 0 and 1 are valid; any other value throws ArrayIndexOutOfBoundsException.
    return names[e];
  }
}
