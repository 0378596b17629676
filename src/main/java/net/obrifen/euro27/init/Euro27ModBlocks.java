/*
 * Deferred register for the two blocks: each one is created with default block properties when the
 * register fires, and its holder gives access to it once registration is done.
 */
package net.obrifen.euro27.init;

import net.obrifen.euro27.block.BankBlockBlock;
import net.obrifen.euro27.block.PayBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Euro27ModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("euro27");
	public static final DeferredHolder<Block, Block> BANK_BLOCK = REGISTRY.registerBlock("bank_block", BankBlockBlock::new, BlockBehaviour.Properties.of());
	public static final DeferredHolder<Block, Block> PAY_BLOCK = REGISTRY.registerBlock("pay_block", PayBlockBlock::new, BlockBehaviour.Properties.of());
}
