/*
 * Periodic decay of player, ender chest, tile entity and entity inventories, driven by world tick
 * events. ToolDecay and ItemDecay each keep a per-world call counter and only act once it reaches
 * its threshold, after which it is reset. Both skip anything near a stasis field block, found by
 * isInStasisField, and ItemDecay hands non-damageable stacks to DecayStack. Players can also
 * protect blocks of inventory slots through stabilizer counts read from GuiHandler.
 */
package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.init.ModBlocks;
import com.GalriRex.ItemDecay.util.Reference;
import com.GalriRex.ItemDecay.util.handlers.GuiHandler;
import com.GalriRex.ItemDecay.util.server.ServerSideMethods;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class Methods 
{
	public static World world;
	/**
	 * Each world that fires a tick keeps its own counters, so every dimension decays on its own
	 * cycle.
	 */
	static Map<World, Integer> ToolDecayTick = new WeakHashMap<>();
	/**
	 * Weak keys let a World that nothing else references drop out of both counter maps.
	 */
	static Map<World, Integer> ItemDecayTick = new WeakHashMap<>();
	
	/**
	 * Compared against a stack's registry name in DecayStack so that empty stacks are skipped.
	 */
	public static ResourceLocation air = new ResourceLocation("minecraft:air");
	
	/**
	 * The counter goes 0 to 20 over 20 calls and the 21st call acts and resets it, so work happens
	 * once every 21 calls for each world.
	 */
	public static void ToolDecay(TickEvent.WorldTickEvent event)
	{
		if(ToolDecayTick.getOrDefault(event.world, 0) >= 20)
		{
			ToolDecayTick.put(event.world, 0);
			
			List<EntityPlayer> players = event.world.field_73010_i;
			for(int i = 0; i < players.size(); i++)
			{
				// This check does not depend on a stasis field: any player with fewer than 3
				// stabilizers of type 0 gets func_70449_g with armorDamagePerSecond on every
				// cycle.
				if(GuiHandler.HowManyStabilizers(0, players.get(i)) < 3)
					players.get(i).field_71071_by.func_70449_g(Reference.armorDamagePerSecond);
				if(!isInStasisField(players.get(i).func_180425_c(), event.world))
				{
					NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;
					for(int x = 0; x < slots.size(); x++)
						if(slots.get(x).func_77984_f() && !slotIsImmune(players.get(i), x))
						{
							slots.get(x).func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
							// With oneLastUse off, a stack whose func_77952_i has reached
							// func_77958_k gets func_190920_e(0).
							if(Reference.oneLastUse == false && slots.get(x).func_77952_i() >= slots.get(x).func_77958_k())
								slots.get(x).func_190920_e(0);
						}
				}
					// This runs outside the stasis check and ignores slotIsImmune, so ender chest
					// slots are processed wherever the player stands.
					if(Reference.decayEnderChests == true)
						for(int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++)
						{
							ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);
							if(slot.func_77984_f())
							{
								slot.func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
								if(Reference.oneLastUse == false && slot.func_77952_i() >= slot.func_77958_k())
									slot.func_190920_e(0);
							}
						}
			}
		}
		else ToolDecayTick.merge(event.world, 1, Integer::sum);
	}
	
    /**
     * Acts once every RemovalInterval + 1 calls per world; with RemovalInterval 100 that is every
     * 101st call.
     */
    public static void ItemDecay(TickEvent.WorldTickEvent event) 
	{
		if(ItemDecayTick.getOrDefault(event.world, 0) >= Reference.RemovalInterval)
		{
			ItemDecayTick.put(event.world, 0);
			
			List<EntityPlayer> players = event.world.field_73010_i;
			for(int i = 0; i < players.size(); i++)
			{
				if(!isInStasisField(players.get(i).func_180425_c(), event.world))
				{
					NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;
					for(int x = 0; x < slots.size(); x++)
						if(!slots.get(x).func_77984_f() && !slotIsImmune(players.get(i), x))
							Methods.DecayStack(slots.get(x), Reference.InvRemovalRate);
					// Called for each player outside a stasis field on each cycle, whether or not
					// any stack changed.
					ServerSideMethods.DragonBreathExplosionOnCharacter((EntityPlayerMP) players.get(i), event.world);
				}
				// Uses the one-argument DecayStack, so ender chest stacks lose StrRemovalRate
				// rather than InvRemovalRate.
				if(Reference.decayEnderChests == true)
					for(int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++)
					{
						ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);
						if(!slot.func_77984_f())
							Methods.DecayStack(slot);
					}
			}
			
			List<TileEntity> tileEntities = event.world.field_147482_g;
			for(int i = 0; i < tileEntities.size(); i++)
				if(tileEntities.get(i).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null) && !Reference.isIgnoredEntity(tileEntities.get(i).func_145838_q().getRegistryName().toString()) && !isInStasisField(tileEntities.get(i).func_174877_v(), event.world))
				{
					IItemHandler storageEntity = tileEntities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
					for(int x = 0; x < storageEntity.getSlots(); x++)
					{
						ItemStack stack = storageEntity.getStackInSlot(x);
						if(stack.func_77984_f())
						{
							// The amount scales with the cycle length by integer division:
							// RemovalInterval 100 gives toolDamagePerSecond × 5, while any
							// interval under 20 gives 0.
							stack.func_96631_a(Reference.toolDamagePerSecond * (Reference.RemovalInterval / 20), event.world.field_73012_v, null);
							if(Reference.oneLastUse == false && stack.func_77952_i() >= stack.func_77958_k())
								stack.func_190920_e(0);
						}
						else
							Methods.DecayStack(stack);
					}
					// func_70296_d is called on every tile entity that passed the checks, even
					// when no slot in it changed.
					tileEntities.get(i).func_70296_d();
				}
			
			List<Entity> Entities = event.world.field_72996_f;
			// Players are excluded below because their inventories were already handled above.
			for(int i = 0; i < Entities.size(); i++)
			{
				Entity entity = Entities.get(i); 
				// The entity's name is the part of toString() before the first '['
				if(!(entity instanceof EntityPlayer) && entity.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null) && !Reference.isIgnoredEntity(entity.toString().substring(0, entity.toString().indexOf('[')) ) && !isInStasisField(entity.func_180425_c(), event.world))
				{
					IItemHandler storageEntity = Entities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
					for(int x = 0; x < storageEntity.getSlots(); x++)
					{
						ItemStack stack = storageEntity.getStackInSlot(x);
						if(stack.func_77984_f())
						{
							stack.func_96631_a(Reference.toolDamagePerSecond * (Reference.RemovalInterval / 20), event.world.field_73012_v, null);
							if(Reference.oneLastUse == false && stack.func_77952_i() >= stack.func_77958_k())
								stack.func_190920_e(0);
						}
						else
							Methods.DecayStack(stack);
					}
				}
			}
		}
		else ItemDecayTick.merge(event.world, 1, Integer::sum);
	}
	
	// Each stabilizer level protects another block of slots: hotbar in thirds, main inventory by rows
	private static boolean slotIsImmune(EntityPlayer entityPlayer, int slotNum) 
	{
		int hotLevel = GuiHandler.HowManyStabilizers(1, entityPlayer);
		int invLevel = GuiHandler.HowManyStabilizers(0, entityPlayer);
		
		// Example: hotLevel 2 and invLevel 1 make slots 0–5 and 9–17 immune, leave 6–8 and 18–35
		// exposed, and slots 36 and up are never immune.
		if(slotNum < 3 && hotLevel > 0) return true;
		else if(slotNum < 6 && hotLevel > 1) return true;
		else if(slotNum < 9 && hotLevel > 2) return true;
		else if(slotNum < 9) return false;
		else if(slotNum < 18 && invLevel > 0) return true;
		else if(slotNum < 27 && invLevel > 1) return true;
		else if(slotNum < 36 && invLevel > 2) return true;
		else return false;
	}
	
	// Searches the cube of StasisFieldRange around pos for a stasis field block
	public static boolean isInStasisField(BlockPos pos, World worldIn)
	{
		// Checks (2R+1)³ positions, for example 125 lookups at R = 2; R = 0 checks only pos, and a
		// negative R finds nothing and returns false.
		for(int x = Reference.StasisFieldRange * -1; x <= Reference.StasisFieldRange; x++)
			for(int y = Reference.StasisFieldRange * -1; y <= Reference.StasisFieldRange; y++)
				for(int z = Reference.StasisFieldRange * -1; z <= Reference.StasisFieldRange; z++)
					if(worldIn.func_180495_p(new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z)).func_177230_c().equals(ModBlocks.STASIS_FIELD_BLOCK)) return true;
		return false;
	}
    
    public static void DecayStack(ItemStack stack)
    {
    	// Default rate for storage and ender chest stacks.
    	DecayStack(stack, Reference.StrRemovalRate);
    }
    public static void DecayStack(ItemStack stack, int rate)
    {
    	ResourceLocation ResLoc = stack.func_77973_b().getRegistryName();
    	
    	if(ResLoc.equals(air)) return;
    	// Only stacks whose func_77976_d is above 1 and whose item is not ignored shrink, and the
    	// count is clamped at 0, so a count of 3 at rate 5 becomes 0.
    	if(stack.func_77976_d() > 1 && !Reference.isIgnoredItem(ResLoc))
    	{
    		stack.func_190920_e(Math.max(stack.func_190916_E() - rate, 0));
    	}
    }
    
    /**
     * Client-side counterpart of the ServerSideMethods call: it spawns 100 dragon breath particles
     * at the player's position through the Minecraft instance's field_71441_e, with Gaussian
     * velocities of standard deviation 0.2 on each axis.
     */
    public static void DragonBreathExplosionOnCharacter(EntityPlayer entityPlayer)
    {
   	 	Minecraft MINECRAFT = Minecraft.func_71410_x();
	    Random rand = new Random();
		for (int i = 0; i < 100; i++)
        {
			double mX = rand.nextGaussian() * 0.2D;
            double mY = rand.nextGaussian() * 0.2D;
            double mZ = rand.nextGaussian() * 0.2D;
            MINECRAFT.field_71441_e.func_175688_a(EnumParticleTypes.DRAGON_BREATH, entityPlayer.field_70165_t, entityPlayer.field_70163_u, entityPlayer.field_70161_v, mX, mY, mZ, new int[0]);
        }
    }
}
