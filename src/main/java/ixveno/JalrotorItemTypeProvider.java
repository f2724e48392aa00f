package ixveno;

import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorItemType;

/**
 * Exposes the JalrotorItemType that belongs to the implementing object.
 */
public interface JalrotorItemTypeProvider {

	public JalrotorItemType getJalrotorItemType();

}
