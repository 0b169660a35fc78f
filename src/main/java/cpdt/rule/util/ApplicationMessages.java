/*
 * Message codes for validation results. Each constant's value is its own name, so a code printed
 * from a Message reads the same as the constant, as the tests' expected strings show.
 */
package cpdt.rule.util;

public final class ApplicationMessages {

    public static final String M1156 = "M1156";
    public static final String M1157 = "M1157";
    public static final String M1159 = "M1159";
    public static final String M2146 = "M2146";
    public static final String M5026 = "M5026";
    public static final String M7063 = "M7063";
    public static final String M7064 = "M7064";
    public static final String M7065 = "M7065";
    public static final String M7066 = "M7066";
    public static final String M7074 = "M7074";
    public static final String M7081 = "M7081";
    public static final String M7131 = "M7131";
    public static final String M7266 = "M7266";
    public static final String M8045 = "M8045";
    public static final String M8046 = "M8046";
    public static final String M8047 = "M8047";
}
