/*
 * A block whose single boolean PARTICLES state starts true and is toggled each time a player
 * activates the block. The state is stored as metadata 1 for true and 0 for false, and those two
 * methods convert back and forth. On the client, while PARTICLES is on and the client setting
 * field_74362_aa is 0, each display tick draws flame particles marking the corners and faces of a
 * cube that reaches StasisFieldRange blocks out from this block, the same range isInStasisField
 * searches.
 */
package com.GalriRex.ItemDecay.blocks;

import com.GalriRex.ItemDecay.util.Reference;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockStasisField extends BlockBase {
    public static final PropertyBool PARTICLES = PropertyBool.func_177716_a("particles");

    public BlockStasisField(String name, Material material)
    {
        super(name, material);
        // New placements start with particles shown.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(PARTICLES, true));
    }

    protected BlockStateContainer func_180661_e()
    {
    	// PARTICLES is the only property, so the two metadata values 0 and 1 cover every state.
    	return new BlockStateContainer(this, new IProperty[] {PARTICLES});
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// The current value is read from the world and inverted, so repeated activations alternate
    	// on and off; returning true marks the activation as handled.
    	worldIn.func_180501_a(pos, state.func_177226_a(PARTICLES, worldIn.func_180495_p(pos).func_177228_b().get(PARTICLES) != Boolean.valueOf(true)), 2);
        return true;
    }
    
    @Override
    public int func_176201_c(IBlockState state)
    {
        // true maps to 1 and false to 0, matching the decoding below.
        return state.func_177229_b(PARTICLES) == Boolean.valueOf(true) ? 1 : 0;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Any metadata other than 1, including unexpected values, decodes to PARTICLES false.
        return field_176227_L.func_177621_b().func_177226_a(PARTICLES, meta == 1 ? Boolean.valueOf(true) : Boolean.valueOf(false));
    }
    
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
    	if(Minecraft.func_71410_x().field_71474_y.field_74362_aa == 0 && worldIn.func_180495_p(pos).func_177228_b().get(PARTICLES) != Boolean.valueOf(false))
        {
    		// A range R covers blocks pos−R through pos+R, whose outer faces lie at pos−R and
    		// pos+R+1; for R = 2 and x = 10 these are x = 8 and x = 13, which is why the offsets
    		// differ.
    		int distance = Reference.StasisFieldRange;
    		EnumParticleTypes particleType = EnumParticleTypes.FLAME;
    		
    		// Corners of the field
    		worldIn.func_175688_a(particleType, pos.func_177958_n() + distance + 1, pos.func_177956_o() + distance + 1, pos.func_177952_p() + distance + 1, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() - distance, pos.func_177956_o() + distance + 1, pos.func_177952_p() + distance + 1, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() - distance, pos.func_177956_o() + distance + 1, pos.func_177952_p() - distance, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() + distance + 1, pos.func_177956_o() + distance + 1, pos.func_177952_p() - distance, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() + distance + 1, pos.func_177956_o() - distance, pos.func_177952_p() + distance + 1, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() - distance, pos.func_177956_o() - distance, pos.func_177952_p() + distance + 1, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() - distance, pos.func_177956_o() - distance, pos.func_177952_p() - distance, 0, 0 , 0, new int[0]);
    		worldIn.func_175688_a(particleType, pos.func_177958_n() + distance + 1, pos.func_177956_o() - distance, pos.func_177952_p() - distance, 0, 0 , 0, new int[0]);
    		
    		// Particles spreading over each face of the field
    		for(int i = 0; i < 30; i++)
        	{
    			// Each face particle starts on that face's plane with zero speed along the face
    			// normal and random speeds along the other two axes, so it drifts across the face.
    			worldIn.func_175688_a(particleType, pos.func_177958_n() + distance + 1, pos.func_177956_o(), pos.func_177952_p(), 0, GetSpeed(rand) , GetSpeed(rand), new int[0]);
    			worldIn.func_175688_a(particleType, pos.func_177958_n() - distance, pos.func_177956_o(), pos.func_177952_p(), 0, GetSpeed(rand) , GetSpeed(rand), new int[0]);
    			worldIn.func_175688_a(particleType, pos.func_177958_n(), pos.func_177956_o() + distance + 1, pos.func_177952_p(), GetSpeed(rand), 0 , GetSpeed(rand), new int[0]);
    			worldIn.func_175688_a(particleType, pos.func_177958_n(), pos.func_177956_o() - distance, pos.func_177952_p(), GetSpeed(rand), 0 , GetSpeed(rand), new int[0]);
    			worldIn.func_175688_a(particleType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + distance + 1, GetSpeed(rand), GetSpeed(rand) , 0, new int[0]);
    			worldIn.func_175688_a(particleType, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - distance, GetSpeed(rand), GetSpeed(rand) , 0, new int[0]);
        	}
        }
    }
    
    public static double GetSpeed(Random rand)
    {
    	// Returns a value in [−0.5, 0.5).
    	return rand.nextFloat() - 0.5;
    }
}
