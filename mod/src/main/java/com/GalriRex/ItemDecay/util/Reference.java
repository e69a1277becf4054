/*
 * Central constants and shared mutable settings for the mod, read as static fields by other
 * classes. It also holds the lookups that test registry names against the exclusion arrays. Both
 * arrays start empty, so nothing counts as ignored until they are reassigned.
 */
package com.GalriRex.ItemDecay.util;

import net.minecraft.util.ResourceLocation;

public class Reference 
{
	public static final String MOD_ID = "itemdecay";
	public static final String NAME = "Item Decay";
	public static final String VERSION = "1.0";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	public static final String CLIENT_PROXY_CLASS = "com.GalriRex.ItemDecay.proxy.ClientProxy";
	public static final String COMMON_PROXY_CLASS = "com.GalriRex.ItemDecay.proxy.CommonProxy";
	
    //
    // Essential decay settings
    //
    public static int armorDamagePerSecond = 1;
    public static int toolDamagePerSecond = 1;
    public static boolean oneLastUse = false;
    
    //
    // Advanced decay settings
    //
    public static int InvRemovalRate = 3;
    public static int StrRemovalRate = 1;
    public static int RemovalInterval = 300;
    public static boolean decayEnderChests = true;
    public static int StasisFieldRange = 5;
    
    //
    // Exclusion settings
    //
    public static ResourceLocation[] ignoredItems = new ResourceLocation [0];
    public static String[] ignoredEntities = new String [0];

    //
    // Exclusion functions
    //
    public static boolean isIgnoredItem(ResourceLocation registryName) {
    	// Linear scan that returns true on the first equal entry, so duplicates in the array are
    	// harmless.
    	for( ResourceLocation RL : ignoredItems )
        	if( RL.equals(registryName) )
        		return true;
    	return false;
    }
    public static boolean isIgnoredEntity(String registryName) {
    	for( String RN : ignoredEntities )
        	if( RN.equals(registryName) )
        		return true;
    	return false;
    }
    /**
     * Builds one ResourceLocation per string at the same index, so an empty input yields an empty
     * array.
     */
    public static ResourceLocation[] StringToRL(String[] arr) {
    	ResourceLocation[] returnArrLocations = new ResourceLocation[arr.length];
    	for( int i=0; i<arr.length; i++ ) 
    		returnArrLocations[i] = new ResourceLocation( arr[i] );
    	return returnArrLocations;
    }

	//
    // Technical
    //
	public static final int GUI_STASIS_CHEST = 0;
	public static final int STASIS_CHEST_SIZE = 54;
	
}
