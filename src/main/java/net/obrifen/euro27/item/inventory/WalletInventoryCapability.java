/*
 * Stores a wallet's contents as 80 slots in the stack's CONTAINER data component, with each slot
 * capped at 16 items and no wallet allowed inside a wallet. It also listens for item tosses and
 * closes the player's open wallet menu when the thrown item is a wallet.
 */
package net.obrifen.euro27.item.inventory;

import javax.annotation.Nonnull;

import net.obrifen.euro27.init.Euro27ModItems;
import net.obrifen.euro27.world.inventory.WalletgMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

@EventBusSubscriber
public class WalletInventoryCapability extends ComponentItemHandler {

    @SubscribeEvent
    public static void onItemDropped(ItemTossEvent event) {
        // The check uses the stack of the tossed item entity, so dropping any other item returns
        // without touching the player's menu.
        if (event.getEntity().getItem().getItem() != Euro27ModItems.WALLET.get()) return;
        Player player = event.getPlayer();
        // The menu is closed only if it is the wallet menu; any other open container stays open.
        if (player.containerMenu instanceof WalletgMenu) {
            player.closeContainer();
        }
    }

    public WalletInventoryCapability(MutableDataComponentHolder parent) {
        super(parent, DataComponents.CONTAINER, 80);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 16;
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        // Rejecting wallets stops a wallet from being stored inside another wallet's slots.
        return stack.getItem() != Euro27ModItems.WALLET.get();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        // Returns a copy, so a caller that changes the returned stack does not change the contents
        // stored in the component.
        return super.getStackInSlot(slot).copy();
    }

}
