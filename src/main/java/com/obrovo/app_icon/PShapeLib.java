/*
 * Loads a native library when the class is initialised and exposes its entry point through
 * initShape, which returns nativeInit's result unchanged. The library name passed to loadLibrary
 * is built by generate.
 */
package com.obrovo.app_icon;

public class PShapeLib {
    static {
        System.loadLibrary(generate("svkdsh", 3));
    }

    /**
     * A forward shift of 26 - shift undoes a forward shift of shift, so shift 3 is applied as 23;
     * for example, 'z' (offset 25) + 23 = 48, and 48 % 26 = 22, giving 'w'.
     */
    private static String generate(String text, int shift) {
        return generateImp(text, 26 - shift);
    }

    // Shifts every letter by the given amount, wrapping around within its case.
    private static String generateImp(String text, int shift) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (Character.isLetter(character)) {
                char base = Character.isUpperCase(character) ? 'A' : 'a';
                character = (char) ((character - base + shift) % 26 + base);
            }
            builder.append(character);
        }
        return builder.toString();
    }

    public static int initShape() {
        return nativeInit();
    }

    private static native int nativeInit();
}
