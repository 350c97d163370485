package org.eldevex.generated.itemmerger_DJUKy;

import net.minecraftforge.fml.common.Mod;

/**
 * This is a generated mod stub for loading Fabric mods on Forge.
 */
@Mod("itemmerger")
public class Entrypoint_itemmerger {
}
