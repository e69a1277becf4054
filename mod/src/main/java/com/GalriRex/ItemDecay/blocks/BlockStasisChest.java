package com.GalriRex.ItemDecay.blocks;

import com.GalriRex.ItemDecay.Main;
import com.GalriRex.ItemDecay.blocks.tileentity.TileEntityStasisChest;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A chest whose contents never decay: its tile entity keeps them out of the decay pass.
 */
public class BlockStasisChest extends BlockBase
{
	public BlockStasisChest(String name, Material material)
	{
		super(name, material);
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		// Every state has a tile entity, which holds the chest's slots.
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityStasisChest();
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The server opens the GUI, and Forge opens the client's screen with it.
		if(!worldIn.field_72995_K)
			playerIn.openGui(Main.instance, Reference.GUI_STASIS_CHEST, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		// Returns true on both sides so the click counts as handled, even though only the server
		// opens the GUI.
		return true;
	}
}
