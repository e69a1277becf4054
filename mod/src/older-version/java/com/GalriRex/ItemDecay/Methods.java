/*
 * Decays items on timers kept separately for each world. ToolDecay and ItemDecay each take a world
 * tick event and keep a counter per world; each call either adds one to the counter or, once it
 * reaches its threshold, resets it and runs a pass. ToolDecay passes cover players' slots.
 * ItemDecay passes also cover tile entities and non-player entities that expose the item handler
 * capability. Stacks for which func_77984_f is true take damage through func_96631_a, and the
 * others have their count lowered by RemovalRate. DragonBreathExplosionOnCharacter draws particles
 * around a player.
 */
package com.GalriRex.ItemDecay;

import com.GalriRex.ItemDecay.util.Reference;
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
import net.minecraft.world.World;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class Methods {
    /**
     * Each loaded world keeps its own tick counters, so every world decays on its own cycle.
     */
    public static World world;

    /**
     * A World is held weakly as a key, so an unloaded world's entry can be collected once nothing
     * else refers to it; a world with no entry counts as 0.
     */
    static Map<World, Integer> ToolDecayTick = new WeakHashMap<>();
    static Map<World, Integer> ItemDecayTick = new WeakHashMap<>();

    /**
     * Counting from a missing entry, calls 1 to 20 raise the counter to 20 and call 21 sees 20,
     * resets the counter and runs the pass, so a pass runs on every 21st call for each world.
     */
    public static void ToolDecay(TickEvent.WorldTickEvent event) {
        if (ToolDecayTick.getOrDefault(event.world, 0) >= 20) {
            ToolDecayTick.put(event.world, 0);
            List<EntityPlayer> players = event.world.field_73010_i;

            for (int i = 0; i < players.size(); i++) {
                players.get(i).field_71071_by.func_70449_g(Reference.armorDamagePerSecond);

                NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;

                for (int x = 0; x < slots.size(); x++) {
                    if (slots.get(x).func_77984_f()) {
                        slots.get(x).func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
                        // Unless oneLastUse is set, a stack whose func_77952_i value has reached
                        // func_77958_k gets func_190920_e(0); with oneLastUse true the stack is
                        // left as it is.
                        if (!Reference.oneLastUse && slots.get(x).func_77952_i() >= slots.get(x).func_77958_k()) {
                            slots.get(x).func_190920_e(0);
                        }
                    }
                }
                // When decayEnderChests is true, which is the default in Reference, every slot
                // from func_71005_bN follows the same damage rule as the main slots.
                if (Reference.decayEnderChests) {
                    for (int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++) {
                        ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);

                        if (slot.func_77984_f()) {
                            slot.func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
                            if (!Reference.oneLastUse && slot.func_77952_i() >= slot.func_77958_k()) {
                                slot.func_190920_e(0);
                            }
                        }
                    }
                }
            }
        }
        else {
            // merge stores 1 for a world with no entry and otherwise adds 1.
            ToolDecayTick.merge(event.world, 1, Integer::sum);
        }
    }

    /**
     * Uses the same counter scheme as ToolDecay, but the threshold is RemovalInterval, so with the
     * default of 300 a pass runs on every 301st call.
     */
    public static void ItemDecay(TickEvent.WorldTickEvent event) {
        if (ItemDecayTick.getOrDefault(event.world, 0) >= Reference.RemovalInterval) {
            ItemDecayTick.put(event.world, 0);
            List<EntityPlayer> players = event.world.field_73010_i;

            for (int i = 0; i < players.size(); i++) {
                NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;

                for (int x = 0; x < slots.size(); x++) {
                    if (!slots.get(x).func_77984_f()) {
                        // Counts drop by RemovalRate but never below 0: with the default of 3, a
                        // count of 5 becomes 2 and a count of 2 becomes 0.
                        slots.get(x).func_190920_e(Math.max(slots.get(x).func_190916_E() - Reference.RemovalRate, 0));
                    }
                }
                // Runs once for each player in a pass, after that player's main slots and before
                // the func_71005_bN slots.
                ServerSideMethods.DragonBreathExplosionOnCharacter((EntityPlayerMP) players.get(i), event.world);

                if (Reference.decayEnderChests) {
                    for (int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++) {
                        ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);

                        if (!slot.func_77984_f()) {
                            slot.func_190920_e(Math.max(slot.func_190916_E() - Reference.RemovalRate, 0));
                        }
                    }
                }
            }
            // Every tile entity that has the item handler capability on the null side has each of
            // its slots decayed: func_77984_f stacks take damage and the rest lose RemovalRate.
            List<TileEntity> tileEntities = event.world.field_147482_g;

            for (int i = 0; i < tileEntities.size(); i++) {
                if (tileEntities.get(i).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
                    IItemHandler storageEntity = tileEntities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

                    for (int x = 0; x < storageEntity.getSlots(); x++) {
                        ItemStack stack = storageEntity.getStackInSlot(x);
                        if (stack.func_77984_f()) {
                            // The damage is scaled by the interval in whole twenties using integer
                            // division: 300 / 20 = 15, so with toolDamagePerSecond at 1 each pass
                            // applies 15, and any interval below 20 gives 0.
                            stack.func_96631_a(Reference.toolDamagePerSecond * (Reference.RemovalInterval / 20), event.world.field_73012_v, null);

                            if (!Reference.oneLastUse && stack.func_77952_i() >= stack.func_77958_k()) {
                                stack.func_190920_e(0);
                            }
                        }
                        else {
                            stack.func_190920_e(Math.max(stack.func_190916_E() - Reference.RemovalRate, 0));
                        }
                    }
                    tileEntities.get(i).func_70296_d();
                }
            }
            // Non-player entities with an item handler capability decay by the same rules as tile entities.
            List<Entity> Entities = event.world.field_72996_f;

            for (int i = 0; i < Entities.size(); i++) {
                // Players are skipped here because their slots were already handled in the player
                // loop above.
                if (!(Entities.get(i) instanceof EntityPlayer) && Entities.get(i).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
                    IItemHandler storageEntity = Entities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

                    for (int x = 0; x < storageEntity.getSlots(); x++) {
                        ItemStack stack = storageEntity.getStackInSlot(x);
                        if (stack.func_77984_f()) {
                            stack.func_96631_a(Reference.toolDamagePerSecond * (Reference.RemovalInterval / 20), event.world.field_73012_v, null);

                            if (!Reference.oneLastUse && stack.func_77952_i() >= stack.func_77958_k()) {
                                stack.func_190920_e(0);
                            }
                        }
                        else {
                            stack.func_190920_e(Math.max(stack.func_190916_E() - Reference.RemovalRate, 0));
                        }
                    }
                }
            }

        }
        else {
            ItemDecayTick.merge(event.world, 1, Integer::sum);
        }
    }

    /**
     * Spawns 100 DRAGON_BREATH particles at the player's position fields, each with velocity parts
     * drawn from a Gaussian with standard deviation 0.2, through the world held by the client-side
     * Minecraft instance.
     */
    public static void DragonBreathExplosionOnCharacter(EntityPlayer entityPlayer) {
        Minecraft MINECRAFT = Minecraft.func_71410_x();

        Random rand = new Random();
        for(int i=0;i<100;i++)
        {
            double mX = rand.nextGaussian()*0.2;
            double mY = rand.nextGaussian()*0.2;
            double mZ = rand.nextGaussian()*0.2;
            MINECRAFT.field_71441_e.func_175688_a( EnumParticleTypes.DRAGON_BREATH, entityPlayer.field_70165_t,  entityPlayer.field_70163_u,  entityPlayer.field_70161_v, mX, mY, mZ);

        }
    }
}
