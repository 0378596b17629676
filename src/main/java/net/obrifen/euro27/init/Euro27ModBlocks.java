package net.obrifen.euro27.init;

import net.obrifen.euro27.block.BankBlockBlock;
import net.obrifen.euro27.block.PayBlockBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Euro27ModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "euro27");
	public static final DeferredHolder<Block, Block> BANK_BLOCK = REGISTRY.register("bank_block", BankBlockBlock::new);
	public static final DeferredHolder<Block, Block> PAY_BLOCK = REGISTRY.register("pay_block", PayBlockBlock::new);
}
