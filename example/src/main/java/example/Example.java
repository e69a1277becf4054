/*
 * Starts the Item Decay mod through Main on the client side, then builds a server, a dimension-0
 * world and one player who is also the client's player. It fills four inventory slots, prints
 * slots 0 to 10, ticks the server for exactly one decay pass and prints them again. The final
 * particle count shows what the pass sent to the client world.
 */
package example;

import com.GalriRex.ItemDecay.Main;
import com.GalriRex.ItemDecay.util.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part on the stand-in: starts Item Decay, gives one player a few stacks, runs the
 * server past one decay interval and prints the inventory before and after.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Main is loaded before any world exists, as Host.start does in the tests.
        Loader.instance().load(Main.class, Side.CLIENT);

        MinecraftServer server = new MinecraftServer();
        World world = new World(server, 0);
        EntityPlayerMP player = new EntityPlayerMP(world);
        world.func_72838_d(player);
        // The client gets its own world and the same player, so particles from the decay pass
        // collect in that world's particles list, which is read at the end.
        Minecraft.func_71410_x().field_71441_e = new WorldClient(0);
        Minecraft.func_71410_x().field_71439_g = player;

        InventoryPlayer inventory = player.field_71071_by;
        // A tool with 250 durability that stacks to one, so the pass wears it instead of taking
        // items away.
        inventory.func_70299_a(0, new ItemStack(new Item().setRegistryName("minecraft", "iron_pickaxe").func_77656_e(250).func_77625_d(1)));
        inventory.func_70299_a(1, new ItemStack(new Item().setRegistryName("minecraft", "cobblestone"), 64));
        inventory.func_70299_a(9, new ItemStack(new Item().setRegistryName("minecraft", "apple"), 5));
        inventory.func_70299_a(10, new ItemStack(new Item().setRegistryName("minecraft", "diamond"), 2));

        print("Before", inventory);
        // The loop runs from 0 to RemovalInterval inclusive, which is RemovalInterval + 1 ticks,
        // the same count Host.decayPass uses; with the default of 300 that is 301 ticks.
        for (int tick = 0; tick <= Reference.RemovalInterval; tick++) server.tick();
        print("After " + (Reference.RemovalInterval + 1) + " ticks", inventory);
        System.out.println("Particles around the player: " + Minecraft.func_71410_x().field_71441_e.particles.size());
    }

    private static void print(String title, InventoryPlayer inventory) {
        System.out.println(title + ":");
        // Slots 0 to 10 cover every slot filled above.
        for (int slot = 0; slot < 11; slot++) {
            ItemStack stack = inventory.func_70301_a(slot);
            // Empty slots report minecraft:air and are skipped.
            if (stack.func_77973_b().getRegistryName().toString().equals("minecraft:air")) continue;
            // Only damageable stacks also print their damage against their maximum.
            System.out.println("  slot " + slot + ": " + stack.func_190916_E() + " x " + stack.func_77973_b().getRegistryName()
                    + (stack.func_77984_f() ? ", damage " + stack.func_77952_i() + " of " + stack.func_77958_k() : ""));
        }
    }
}
