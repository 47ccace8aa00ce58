/* Stand-in for Forge/FML 10.13 (see README): only the members this mod calls. */
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
