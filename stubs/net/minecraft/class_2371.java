// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends ArrayList<E> {
    private class_2371(int size, E defaultElement) { super(Collections.nCopies(size, defaultElement)); }
    /**
     * Resizable here; vanilla ofSize lists are fixed-size.
     */
    public static <E> class_2371<E> method_10213(int size, E defaultElement) { return new class_2371<>(size, defaultElement); }
}
