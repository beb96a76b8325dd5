/*
 * Mod entry point; its constructor registers the network packets when the mod loads.
 */
package com.bridaza.fischfishing;

import net.minecraftforge.fml.common.Mod;

@Mod(FischMod.MODID)
public class FischMod {
    public static final String MODID = "fischfishing";

    public FischMod() {
        Network.register();
    }
}
