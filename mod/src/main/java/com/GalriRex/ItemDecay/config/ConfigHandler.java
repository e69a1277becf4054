/*
 * Loads the mod's settings from a Forge Configuration file into Reference's static fields, in the
 * categories essential, advanced and exclusion. The values already in Reference act as defaults,
 * so startup must run before any code reads these fields.
 */
package com.GalriRex.ItemDecay.config;

import com.GalriRex.ItemDecay.util.Reference;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Loader;

public class ConfigHandler 
{
	/**
	 * Reads config/itemdecay.cfg into Reference's settings, with Reference's values as the defaults,
	 * and writes the file back, so a missing one is made with the defaults.
	 */
	public static void startup()
	{
		// The file name comes from MOD_ID; the tests find it as itemdecay.cfg in the config
		// directory.
		Configuration config = new Configuration(new File(Loader.instance().getConfigDir(), Reference.MOD_ID + ".cfg"));
		
		// Each number passes its current field as the default and 0 to Integer.MAX_VALUE as its
		// bounds.
		Reference.armorDamagePerSecond = config.getInt("armorDamagePerSecond", "essential", Reference.armorDamagePerSecond, 0, Integer.MAX_VALUE, "Damage to each worn armour piece every 21 ticks");
		Reference.toolDamagePerSecond = config.getInt("toolDamagePerSecond", "essential", Reference.toolDamagePerSecond, 0, Integer.MAX_VALUE, "Damage to each tool every 21 ticks; tools in storage take it for every second of RemovalInterval");
		Reference.oneLastUse = config.getBoolean("oneLastUse", "essential", Reference.oneLastUse, "Keep a tool at its maximum damage instead of removing it");
		
		Reference.InvRemovalRate = config.getInt("InvRemovalRate", "advanced", Reference.InvRemovalRate, 0, Integer.MAX_VALUE, "Items removed from each stack in a player's inventory at every RemovalInterval");
		Reference.StrRemovalRate = config.getInt("StrRemovalRate", "advanced", Reference.StrRemovalRate, 0, Integer.MAX_VALUE, "Items removed from each stack in ender chests and other storage at every RemovalInterval");
		// With the default of 300, a pass comes every 301 ticks in the tests, not every 300.
		Reference.RemovalInterval = config.getInt("RemovalInterval", "advanced", Reference.RemovalInterval, 0, Integer.MAX_VALUE, "Ticks between item decay passes");
		Reference.decayEnderChests = config.getBoolean("decayEnderChests", "advanced", Reference.decayEnderChests, "Decay the contents of ender chests");
		Reference.StasisFieldRange = config.getInt("StasisFieldRange", "advanced", Reference.StasisFieldRange, 0, Integer.MAX_VALUE, "Blocks around a stasis field block in which nothing decays");
		
		// The default here is an empty array rather than the current field, and the strings are
		// turned into ResourceLocations; the tests turn "minecraft:stone, minecraft:dirt" into two
		// locations.
		Reference.ignoredItems = Reference.StringToRL(config.getStringList("ignoredItems", "exclusion", new String[0], "Registry names of items that never decay, such as minecraft:stone"));
		// These stay plain strings and mix two kinds of names: a container block's registry name
		// such as minecraft:chest, or an entity class name such as EntityMinecartChest.
		Reference.ignoredEntities = config.getStringList("ignoredEntities", "exclusion", Reference.ignoredEntities, "Block registry names of containers and entity class names whose contents never decay");
		
		// Saving after every read keeps the file in step with what Reference now holds, edited
		// values included.
		config.save();
	}
}
