// Stand-in for AndEngine, which no registry serves: the type of a modifier of items of type T, as its listeners receive it.
package org.andengine.util.modifier;

/**
 * Declares nothing here, while AndEngine's IModifier declares onUpdate, reset and isFinished.
 */
public interface IModifier<T> {
}
