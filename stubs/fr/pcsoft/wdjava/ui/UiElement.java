// Stand-in for the WinDev runtime's UI element (the framework vendor's; no registry serves it).
package fr.pcsoft.wdjava.ui;

public class UiElement
{
	/** This element as a c, or null when it is not one. */
	public <T> T checkType(Class<T> c)
	{
		return c.isInstance(this) ? c.cast(this) : null;
	}
}
