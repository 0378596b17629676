/*
 * Block entity behind the pay block. It holds 71 item slots, saves and loads them with the block
 * data, and sends its full data tag in client updates so the stored price and value also reach the
 * client. The container is open on every face, so automated insertion and extraction can reach
 * every slot, the card slot included.
 */
package net.obrifen.euro27.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.obrifen.euro27.init.Euro27ModBlockEntities;
import net.obrifen.euro27.world.inventory.PayMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * The pay block's container; slot 70 is the card slot of both pay menus. The price and the
 * collected value, in cents, are kept in the block data under "price" and "value", and sent to
 * the clients with the items.
 */
public class PayBlockBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Indices run from 0 to 70.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(71, ItemStack.EMPTY);

	public PayBlockBlockEntity(BlockPos position, BlockState state) {
		super(Euro27ModBlockEntities.PAY_BLOCK.get(), position, state);
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// getContainerSize still reads the old list at this point, so the new list keeps its 71
		// slots, and any slot missing from the save stays empty.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		ContainerHelper.saveAllItems(valueOutput, this.stacks);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		// The packet carries the content of getUpdateTag; it is sent when sendBlockUpdated is
		// called, as PayProcedure does after a payment.
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The full save goes to the client rather than only the changed fields, so each update
		// resends all 71 slots along with the block data.
		return this.saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.translatable("block.euro27.pay_block");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new PayMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(this.worldPosition));
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes all slots, from 0 to getContainerSize() - 1.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, @Nullable Direction direction) {
		// Placement through a face follows the same rule as direct placement, and removal is
		// allowed for every slot on every face.
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
