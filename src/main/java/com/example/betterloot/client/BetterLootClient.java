/*
 * Client-only entry point that links the LOOT_BAG screen handler type to LootBagScreen through
 * class_3929.method_17542, so a handler of that type opened on the client is shown with a
 * LootBagScreen.
 */
package com.example.betterloot.client;

import com.example.betterloot.client.screen.LootBagScreen;
import com.example.betterloot.screen.ModScreens;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class BetterLootClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreens.LOOT_BAG, LootBagScreen::new);
    }
}
