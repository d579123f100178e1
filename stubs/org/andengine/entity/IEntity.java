// Stand-in for AndEngine, which no registry serves: the type of an entity, as modifier listeners receive it.
package org.andengine.entity;

/**
 * Declares no members here, unlike AndEngine's IEntity.
 */
public interface IEntity {
}
