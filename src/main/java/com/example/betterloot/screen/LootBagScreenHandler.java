/*
 * Container for an open loot bag on both sides. It copies the held bag's NBT into a 9-slot
 * inventory, places that 3x3 grid above the 36 player slots, and writes every inventory change
 * back to the bag's NBT. The player slot holding the bag is locked against placing, taking and its
 * swap key, so the bag cannot leave the hand while open. On the server, once all nine slots are
 * empty the bag is removed from the hand and the screen closes; the closing flag stops this from
 * running twice and tells method_7595 that the removal already happened.
 */
package com.example.betterloot.screen;

import com.example.betterloot.item.LootBagItem;
import com.example.betterloot.item.ModItems;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_3222;

public class LootBagScreenHandler extends class_1703 {
    private final class_1657 player;
    private final class_1268 hand;
    private final int lockedPlayerSlot;
    private boolean closing = false; // <-- guards forced close/remove

    /**
     * Each change notification re-serializes all nine slots into the bag, so the NBT stays current
     * without waiting for the screen to close.
     */
    private final class_1277 inv = new class_1277(LootBagItem.SLOT_COUNT) {
        @Override public void method_5431() {
            super.method_5431();
            saveToNbt();
        }
    };

    /**
     * Slot order is bag 0-8, then main inventory 9-35 (inventory indices 9-35), then hotbar 36-44
     * (inventory indices 0-8); the ranges used by the quick-move and cursor code depend on this
     * order.
     */
    public LootBagScreenHandler(int syncId, class_1661 pinv, class_1268 hand) {
        super(ModScreens.LOOT_BAG, syncId);
        this.player = pinv.field_7546;
        this.hand = hand;
        // The bag's own slot index is locked so it cannot be moved while the screen is open; the
        // off hand's index 40 is in no slot here, but is its swap key's button.
        this.lockedPlayerSlot = hand == class_1268.field_5808 ? pinv.field_7545 : 40;

        // Load items
        class_2371<class_1799> stacks = class_2371.method_10213(LootBagItem.SLOT_COUNT, class_1799.field_8037);
        class_1262.method_5429(LootBagItem.getOrCreateInv(getBag()), stacks);
        for (int i = 0; i < stacks.size(); i++) inv.method_5447(i, stacks.get(i));

        // 3x3 bag inventory
        int startX = 62, startY = 17;
        // Cell (r, c) maps to index c + r*3 at x = 62 + 18c, y = 17 + 18r, so row 2, column 1 is
        // index 7 at (80, 53).
        for (int r = 0; r < 3; r++) for (int c = 0; c < 3; c++)
            method_7621(new class_1735(inv, c + r * 3, startX + c * 18, startY + r * 18));

        // Player inventory
        int invY = 84;
        // Main-inventory rows start at index 9: row 1, column 4 is (4 + 9) + 9 = 22, drawn at (80,
        // 102).
        for (int r = 0; r < 3; r++) for (int c = 0; c < 9; c++)
            method_7621(new PlayerSlot(pinv, (c + r * 9) + 9, 8 + c * 18, invY + r * 18, lockedPlayerSlot, this));

        // Hotbar
        for (int c = 0; c < 9; c++)
            method_7621(new PlayerSlot(pinv, c, 8 + c * 18, invY + 58, lockedPlayerSlot, this));
    }

    /**
     * Reads the hand on every call instead of caching the stack, so each check sees whatever
     * currently occupies that hand.
     */
    private class_1799 getBag() {
        return hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
    }

    private void saveToNbt() {
        class_1799 bag = getBag();
        // Skips the write when the hand no longer holds a loot bag, so the contents are never
        // written onto another item.
        if (!bag.method_31574(ModItems.LOOT_BAG)) return;

        class_2371<class_1799> stacks = class_2371.method_10213(LootBagItem.SLOT_COUNT, class_1799.field_8037);
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, inv.method_5438(i));
        class_1262.method_5426(LootBagItem.getOrCreateInv(bag), stacks);
    }

    private boolean isBagEmpty() {
        for (int i = 0; i < LootBagItem.SLOT_COUNT; i++) {
            if (!inv.method_5438(i).method_7960()) return false;
        }
        return true;
    }

    /**
     * For the main hand this clears the selected hotbar index; for the off hand it clears element
     * 0 of field_7544.
     */
    private void removeBagFromHand() {
        if (hand == class_1268.field_5808) {
            player.method_31548().method_5447(player.method_31548().field_7545, class_1799.field_8037);
        } else {
            player.method_31548().field_7544.set(0, class_1799.field_8037);
        }
    }

    /**
     * Runs only on the server and only once per handler, because several paths that notice an
     * empty bag can all call it.
     */
    private void forceCloseAndRemove() {
        if (player.method_37908().field_9236 || closing) return;
        closing = true;
        removeBagFromHand();
        if (player instanceof class_3222 sp) {
            sp.method_7346();
        }
    }

    /**
     * The screen stays valid only while the tracked hand still holds a loot bag.
     */
    @Override public boolean method_7597(class_1657 p) {
        return getBag().method_31574(ModItems.LOOT_BAG);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 clicker) {
        // For field_7791 clicks the button is the target inventory index, so this rejects only the
        // key aimed at the bag's own index, either the selected hotbar index or 40.
        if (actionType == class_1713.field_7791 && button == lockedPlayerSlot) return; // swap key of the bag's slot
        super.method_7593(slotIndex, button, actionType, clicker);
        if (player.method_37908().field_9236) return;

        // When a click leaves the bag empty, the cursor stack is merged into player slots 9-44
        // starting from the end, dropped if that fails, then the bag is removed and the screen
        // closed.
        if (isBagEmpty()) {
            class_1799 carried = this.method_34255(); // cursor stack
            if (!carried.method_7960()) {
                int bagSlots = LootBagItem.SLOT_COUNT;
                boolean moved = this.method_7616(carried, bagSlots, bagSlots + 36, true);
                if (!moved) player.method_7328(carried, false);
                this.method_34254(class_1799.field_8037);
            }
            forceCloseAndRemove();
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // On shift-click, bag slots move into player slots 9-44 from the end and player slots move
        // into bag slots 0-8. It returns a copy of the original stack, or an empty stack when
        // nothing could move.
        class_1799 ret = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index); // field_7761 == slots
        if (slot == null || !slot.method_7681()) return ret;

        class_1799 stack = slot.method_7677();
        ret = stack.method_7972();
        int bagSlots = LootBagItem.SLOT_COUNT;
        int playerStart = bagSlots;
        int playerEnd = playerStart + 36;

        if (index < bagSlots) {
            if (!this.method_7616(stack, playerStart, playerEnd, true)) return class_1799.field_8037;
        } else {
            if (!this.method_7616(stack, 0, bagSlots, false)) return class_1799.field_8037;
        }

        // A source slot that has been fully moved is set to empty; a partly moved one is only
        // marked changed.
        if (stack.method_7960()) slot.method_48931(class_1799.field_8037);
        else slot.method_7668(); // markDirty

        // Any cursor stack is flushed into the player inventory, or dropped if it does not fit,
        // the same way as on the click path.
        if (!this.method_34255().method_7960()) {
            class_1799 carried = this.method_34255();
            boolean moved = this.method_7616(carried, playerStart, playerEnd, true);
            if (!moved) player.method_7328(carried, false);
            this.method_34254(class_1799.field_8037);
        }

        if (isBagEmpty()) forceCloseAndRemove();

        return ret;
    }

    @Override
    public void method_7595(class_1657 p) {
        super.method_7595(p);
        // The final save is skipped by saveToNbt when the hand no longer holds the bag.
        saveToNbt();

        // If we forced closing because the bag became empty, don't reinsert it.
        if (!player.method_37908().field_9236) {
            // This covers a bag closed while empty but never removed, such as one whose first roll
            // produced no items and was closed without a click.
            if (!closing && isBagEmpty()) {
                removeBagFromHand();
            }
            closing = false; // reset guard
        }
    }

    /**
     * Player-inventory slot that refuses both inserting and taking at the locked index, and on the
     * server checks after each set or take whether the bag has become empty.
     */
    private static class PlayerSlot extends class_1735 {
        private final int lockedIndex;
        private final LootBagScreenHandler owner;

        public PlayerSlot(class_1263 inv, int index, int x, int y, int lockedIndex, LootBagScreenHandler owner) {
            super(inv, index, x, y);
            this.lockedIndex = lockedIndex;
            this.owner = owner;
        }

        @Override public boolean method_7680(class_1799 stack) {
            return this.method_34266() != lockedIndex; // getIndex()
        }

        @Override public boolean method_7674(class_1657 playerEntity) {
            return this.method_34266() != lockedIndex; // prevent pickup from locked slot
        }

        @Override public void method_48931(class_1799 stack) {
            super.method_48931(stack);
            if (!owner.player.method_37908().field_9236 && owner.isBagEmpty()) {
                owner.forceCloseAndRemove();
            }
        }

        @Override public void method_7667(class_1657 player, class_1799 stack) { // onTakeItem()
            super.method_7667(player, stack);
            if (!owner.player.method_37908().field_9236 && owner.isBagEmpty()) {
                owner.forceCloseAndRemove();
            }
        }
    }
}
