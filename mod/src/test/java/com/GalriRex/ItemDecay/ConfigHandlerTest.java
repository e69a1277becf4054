/*
 * Checks that the first start writes itemdecay.cfg with every default. It then edits the file's
 * text and calls Main.init again to show that the edited values reach Reference and stay in the
 * file. This depends on Host.start deleting the file before Main first loads.
 */
package com.GalriRex.ItemDecay;

import static org.junit.Assert.*;

import com.GalriRex.ItemDecay.util.Reference;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ConfigHandlerTest {
    @Test
    public void missingConfigIsWrittenWithDefaultsAndEditedValuesApplyOnTheNextStart() throws Exception {
        // In a new JVM, Host.start deletes any old itemdecay.cfg before Main loads, so the lines
        // below come from Reference's defaults alone.
        Host.start(Side.CLIENT);
        Path file = Loader.instance().getConfigDir().toPath().resolve("itemdecay.cfg");
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        // Each setting is one category.key=value line; an empty list shows nothing after the
        // equals sign.
        for (String setting : new String[] {"essential.armorDamagePerSecond=1", "essential.toolDamagePerSecond=1", "essential.oneLastUse=false",
                "advanced.InvRemovalRate=3", "advanced.StrRemovalRate=1", "advanced.RemovalInterval=300", "advanced.decayEnderChests=true",
                "advanced.StasisFieldRange=5", "exclusion.ignoredItems=", "exclusion.ignoredEntities="})
            assertTrue(setting, lines.contains(setting));

        // Each replace targets a whole key=value pair so it cannot touch another key;
        // toolDamagePerSecond and StrRemovalRate keep their defaults.
        String edited = String.join("\n", lines).replace("armorDamagePerSecond=1", "armorDamagePerSecond=2").replace("oneLastUse=false", "oneLastUse=true")
                .replace("InvRemovalRate=3", "InvRemovalRate=5").replace("RemovalInterval=300", "RemovalInterval=40").replace("decayEnderChests=true", "decayEnderChests=false")
                .replace("StasisFieldRange=5", "StasisFieldRange=2").replace("ignoredItems=", "ignoredItems=minecraft:stone, minecraft:dirt")
                .replace("ignoredEntities=", "ignoredEntities=EntityMinecartChest");
        Files.write(file, edited.getBytes(StandardCharsets.UTF_8));
        // Calling Main.init again reads the edited file without a new JVM.
        Main.init(new FMLInitializationEvent());

        assertEquals(2, Reference.armorDamagePerSecond);
        assertTrue(Reference.oneLastUse);
        assertEquals(5, Reference.InvRemovalRate);
        assertEquals(40, Reference.RemovalInterval);
        assertFalse(Reference.decayEnderChests);
        assertEquals(2, Reference.StasisFieldRange);
        // The comma-separated value comes back as two ResourceLocations in order, with the space
        // after the comma dropped.
        assertEquals(Arrays.asList(new ResourceLocation("minecraft:stone"), new ResourceLocation("minecraft:dirt")), Arrays.asList(Reference.ignoredItems));
        assertArrayEquals(new String[] {"EntityMinecartChest"}, Reference.ignoredEntities);
        // The save at the end of the read keeps the edited value in the file.
        assertTrue(Files.readAllLines(file, StandardCharsets.UTF_8).contains("advanced.RemovalInterval=40"));
    }
}
