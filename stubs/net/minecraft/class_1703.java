// Stand-in for Minecraft's ScreenHandler: slots, cursor, PICKUP, QUICK_MOVE and SWAP.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {}
    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /**
     * Whole-stack left clicks only; Minecraft also splits stacks, drags, throws and syncs clients.
     */
    public void method_7593(int index, int button, class_1713 action, class_1657 player) {
        class_1735 slot = field_7761.get(index);
        class_1799 stack = slot.method_7677();
        if (action == class_1713.field_7794) {
            // Runs once; Minecraft repeats the quick move while it returns a matching stack.
            if (slot.method_7674(player)) method_7601(player, index);
        } else if (action == class_1713.field_7791) {
            // Button indexes the main list; Minecraft maps 40 to the off hand.
            class_1799 held = player.method_31548().method_5438(button);
            if (!slot.method_7674(player) || !slot.method_7680(held)) return;
            player.method_31548().method_5447(button, stack);
            slot.method_48931(held);
        } else if (cursor.method_7960()) {
            if (!slot.method_7681() || !slot.method_7674(player)) return;
            cursor = stack;
            slot.method_48931(class_1799.field_8037);
            slot.method_7667(player, stack);
        } else if (slot.method_7680(cursor) && class_1799.method_31577(stack, cursor)) {
            stack.mergeFrom(cursor);
            slot.method_7668();
        } else if (slot.method_7680(cursor) && (stack.method_7960() || slot.method_7674(player))) {
            slot.method_48931(cursor);
            cursor = stack;
        }
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
                class_1799 s = slot.method_7677();
                if (pass == 0 && class_1799.method_31577(s, stack) && s.mergeFrom(stack) > 0) {
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && s.method_7960() && slot.method_7680(stack)) {
                    slot.method_48931(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public void method_7595(class_1657 player) {
        if (!cursor.method_7960()) player.method_31548().method_7398(cursor);
        cursor = class_1799.field_8037;
    }
}
