// Stand-in for the Quilt loader's ModContainer.
package org.quiltmc.loader.api;

/**
 * No members here, unlike the loader's, which exposes the mod's metadata.
 */
public interface ModContainer {
}
