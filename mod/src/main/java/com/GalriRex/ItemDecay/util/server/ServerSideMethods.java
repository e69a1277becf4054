/*
 * Runs item decay on the server from world tick events. ServerItemDecay shrinks stack counts and
 * wears tools in player inventories, ender chests, tile entities and other entities that hold an
 * item handler. ServerToolDecay wears tools and armour carried by players. Each keeps its own
 * per-world counter, acts only when that counter reaches its threshold, and then resets it. Stasis
 * fields, ignore lists and stabilizer counts exempt positions, items and slots.
 */
package com.GalriRex.ItemDecay.util.server;

import com.GalriRex.ItemDecay.Methods;
import com.GalriRex.ItemDecay.init.ModItems;
import com.GalriRex.ItemDecay.proxy.CommonProxy;
import com.GalriRex.ItemDecay.util.Reference;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ServerSideMethods {

    /**
     * One tick counter map per decay kind, so the two schedules run independently; the weak keys
     * mean an entry does not keep a world reachable.
     */
    private static final Map<World, Integer> ToolDecayTick = new WeakHashMap<>();
    private static final Map<World, Integer> ItemDecayTick = new WeakHashMap<>();

    /**
     * Decays stack sizes once every RemovalInterval+1 calls; each world keeps its own counter and
     * decays its own players.
     */
    public static void ServerItemDecay(TickEvent.WorldTickEvent event)
    {
        // With RemovalInterval 40, the else branch counts from 0 up to 40 over 40 calls, so the
        // 41st call resets the counter and decays.
        if(ItemDecayTick.getOrDefault(event.world, 0)>= Reference.RemovalInterval) {
            ItemDecayTick.put(event.world, 0);
            List<EntityPlayerMP> players = (List<EntityPlayerMP>) (List<?>) event.world.field_73010_i;
            //Player Inventories
            for (int i = 0; i < players.size(); i++) {
                if (!Methods.isInStasisField(players.get(i).func_180425_c(), event.world)) {
                    NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;
                    for (int x = 0; x < slots.size(); x++) {
                        // Only count decay happens here: damageable items are left to
                        // ServerToolDecay, and stabilizer-protected slots are skipped;
                        // main-inventory stacks lose InvRemovalRate per cycle.
                        if(!slots.get(x).func_77984_f() && !slotIsImmune(players.get(i),x)) {
                            DecayStack(slots.get(x), Reference.InvRemovalRate);
                        }
                    }

                    // The particle burst goes out once per cycle for each player outside a stasis
                    // field, whether or not anything in their inventory changed.
                    DragonBreathExplosionOnCharacter(players.get(i), event.world);
                }
                //Player Defined Ender Chest Decay
                if (Reference.decayEnderChests) {
                    // Ender chest stacks decay by StrRemovalRate through the one-argument
                    // overload, and this runs even when the player stands in a stasis field.
                    for (int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++) {
                        ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);
                        if (!slot.func_77984_f()) {
                            DecayStack(slot);
                        }
                    }
                }
            }

            //Tile Entity Inventories
            List<TileEntity> tileEntities = event.world.field_147482_g;
            for (int i = 0; i < tileEntities.size(); i++) {
                if (tileEntities.get(i).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
                    // Tile entities are matched against the ignore list by their block's registry
                    // name.
                    if(!Reference.isIgnoredEntity(tileEntities.get(i).func_145838_q().getRegistryName().toString())){
                        if (!Methods.isInStasisField(tileEntities.get(i).func_174877_v(), event.world)) {
                            IItemHandler storageEntity = tileEntities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
                            for (int x = 0; x < storageEntity.getSlots(); x++) {
                                ItemStack stack = storageEntity.getStackInSlot(x);
                                if (stack.func_77984_f()) {
                                    // Damage is scaled to whole seconds by integer division:
                                    // RemovalInterval 100 gives 5 times toolDamagePerSecond, while
                                    // any interval under 20 gives zero damage.
                                    stack.func_96631_a(Reference.toolDamagePerSecond*(Reference.RemovalInterval/20), event.world.field_73012_v, null);
                                    // Unless oneLastUse is set, an item whose damage has reached
                                    // its maximum is emptied by setting its count to 0; when it is
                                    // set, the item stays at full damage.
                                    if(!Reference.oneLastUse){
                                        if(stack.func_77952_i() >= stack.func_77958_k())
                                            stack.func_190920_e(0);
                                    }
                                } else {
                                    DecayStack(stack);
                                }
                            }
                            // Called after the slots are processed, whether or not any stack
                            // changed.
                            tileEntities.get(i).func_70296_d();
                        }
                    }
                }
            }

            //Other Inventories (Entity)
            List<Entity> Entities = event.world.field_72996_f;
            for (int i = 0; i < Entities.size(); i++) {
                Entity entity = Entities.get(i);
                if (!(entity instanceof EntityPlayer) && entity.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)) {
                    // Other entities are matched against the ignore list by the part of their
                    // toString text before the first '['.
                    if(!Reference.isIgnoredEntity(entity.toString().substring(0, entity.toString().indexOf('[')))){
                        if (!Methods.isInStasisField(entity.func_180425_c(), event.world)) {
                            IItemHandler storageEntity = Entities.get(i).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
                            for (int x = 0; x < storageEntity.getSlots(); x++) {
                                ItemStack stack = storageEntity.getStackInSlot(x);
                                if (stack.func_77984_f()) {
                                    stack.func_96631_a(Reference.toolDamagePerSecond*(Reference.RemovalInterval/20), event.world.field_73012_v, null);
                                    if(!Reference.oneLastUse){
                                        if(stack.func_77952_i() >= stack.func_77958_k())
                                            stack.func_190920_e(0);
                                    }
                                } else {
                                    DecayStack(stack);
                                }
                            }
                        }
                    }
                }
            }
        }
        else
            ItemDecayTick.merge(event.world, 1, Integer::sum);
    }

    public static void DragonBreathExplosionOnCharacter(EntityPlayerMP player, World world){
        // The packet carries the raw position; the handler adds the same 0.5/1.0/0.5 offset used
        // for the target point, which reaches clients within 20 blocks in the player's dimension.
        ParticlePacket particlePacket = new ParticlePacket(player.field_70165_t,player.field_70163_u,player.field_70161_v);
        NetworkRegistry.TargetPoint target = new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), player.field_70165_t + 0.5, player.field_70163_u + 1.0, player.field_70161_v + 0.5, 20);
        CommonProxy.simpleNetworkWrapper.sendToAllAround(particlePacket, target);
    }

    public static void DecayStack(ItemStack stack){
        DecayStack(stack,Reference.StrRemovalRate);
    }
    /**
     * Air is skipped first, and only stackable items (max stack size above 1) that are not on the
     * ignore list lose count, floored at 0: with rate 3, a count of 10 becomes 7 and a count of 2
     * becomes 0.
     */
    public static void DecayStack(ItemStack stack, int rate) {
        ResourceLocation ResLoc = stack.func_77973_b().getRegistryName();
        if(ResLoc.equals(Methods.air))
            return;
        if (stack.func_77976_d() > 1 && !Reference.isIgnoredItem(ResLoc))
            stack.func_190920_e(Math.max(stack.func_190916_E()-rate,0));
    }

    public static void ServerToolDecay(TickEvent.WorldTickEvent event) {
        // The threshold is fixed at 20, so wear fires every 21 ticks of the world and applies
        // toolDamagePerSecond once.
        if(ToolDecayTick.getOrDefault(event.world, 0)>=20) {
            ToolDecayTick.put(event.world, 0);
            List<EntityPlayerMP> players = (List<EntityPlayerMP>) (List<?>) event.world.field_73010_i;
            for (int i = 0; i < players.size(); i++) {
                // Armour takes armorDamagePerSecond unless the player carries at least 3 inventory
                // stabilizers; this happens before the stasis field test and is not affected by
                // it.
                if(HowManyStabilizersMP(0,players.get(i))<3)
                    players.get(i).field_71071_by.func_70449_g(Reference.armorDamagePerSecond);

                if (!Methods.isInStasisField(players.get(i).func_180425_c(), event.world)) {
                    //check each main inventory slot for damageable items
                    NonNullList<ItemStack> slots = players.get(i).field_71071_by.field_70462_a;
                    for (int x = 0; x < slots.size(); x++) {
                        if(slots.get(x).func_77984_f() && !slotIsImmune(players.get(i),x)) {
                            slots.get(x).func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
                            if(!Reference.oneLastUse){
                                if(slots.get(x).func_77952_i()>= slots.get(x).func_77958_k())
                                    slots.get(x).func_190920_e(0);
                            }
                        }
                    }
                }
                //Player Defined Ender Chest Decay
                if (Reference.decayEnderChests) {
                    // Ender chest tools are worn regardless of stasis fields or stabilizers.
                    for (int x = 0; x < players.get(i).func_71005_bN().func_70302_i_(); x++) {
                        ItemStack slot = players.get(i).func_71005_bN().func_70301_a(x);
                        if (slot.func_77984_f()) {
                            slot.func_96631_a(Reference.toolDamagePerSecond, event.world.field_73012_v, null);
                            if(!Reference.oneLastUse){
                                if(slot.func_77952_i()>= slot.func_77958_k())
                                    slot.func_190920_e(0);
                            }
                        }
                    }
                }
            }
        }
        else
            ToolDecayTick.merge(event.world, 1, Integer::sum);
    }

    /**
     * Hotbar stabilizers guard slots 0-8 in steps of three: 1 covers 0-2, 2 cover 0-5, 3 cover
     * 0-8. Inventory stabilizers guard slots 9-35 the same way: 1 covers 9-17, 2 cover 9-26, 3
     * cover 9-35. Slot 36 and above is never immune. For example, slot 20 with 2 inventory
     * stabilizers is immune.
     */
    private static boolean slotIsImmune(EntityPlayerMP player, int slotNum){
        int hotLevel = HowManyStabilizersMP(1,player);
        int invLevel = HowManyStabilizersMP(0,player);
        if(slotNum < 3){
            if (hotLevel > 0)
                return true;
        }
        if(slotNum < 6){
            if (hotLevel > 1)
                return true;
        }
        if(slotNum < 9){
            if (hotLevel > 2)
                return true;
        }
        if(slotNum < 9){
            return false;
        }
        if(slotNum < 18){
            if (invLevel > 0)
                return true;
        }
        if(slotNum < 27){
            if (invLevel > 1)
                return true;
        }
        if(slotNum < 36){
            if (invLevel > 2)
                return true;
        }
        return false;
    }

    /**
     * Sums the counts of the chosen stabilizer in slots 0-35, where invOrHot 1 picks the hotbar
     * stabilizer and any other value the inventory one. It stops scanning once the sum passes 2
     * and caps the result at 3, so a single stack of 5 returns 3.
     */
    public static int HowManyStabilizersMP(int invOrHot,EntityPlayerMP player){
        int rtn = 0;
        for(int i=0; i<36; i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if(rtn>2) break;
            if(stack.func_77973_b().equals(invOrHot==1?ModItems.HOTBAR_STABILIZER :ModItems.INVENTORY_STABILIZER))
                rtn+=stack.func_190916_E();
        }
        return Math.min(rtn,3);
    }
}
