/*
 * Holds the mod's identity strings and proxy class names as constants, along with non-final static
 * decay settings whose defaults Methods reads on every pass.
 */
package com.GalriRex.ItemDecay.util;

public class Reference {
        public static final String MOD_ID = "anpotiitemdecay";
        public static final String NAME = "Item Decay";
        public static final String VERSION = "1.0";
        public static final String ACCEPTED_VERSIONS = "[1.12.2]";
        public static final String CLIENT_PROXY_CLASS = "com.GalriRex.ItemDecay.proxy.ClientProxy";
        public static final String COMMON_PROXY_CLASS = "com.GalriRex.ItemDecay.proxy.CommonProxy";

        public static int armorDamagePerSecond = 1;
        public static int toolDamagePerSecond = 1;
        public static boolean oneLastUse = false;
        public static int RemovalRate = 3;
        /**
         * Counts calls to ItemDecay between passes, and also scales the damage applied to
         * container items by RemovalInterval / 20.
         */
        public static int RemovalInterval = 300;
        public static boolean decayEnderChests = true;
}
