package com.lorsato.common.widget.datepick;

import java.io.Serializable;

/**
 * A simple interface accessible to {@link WheelView}
 *
 */
public interface WheelItem extends Serializable {
	
	/**
	 * @return name of item
	 */
	public String getName();
}
