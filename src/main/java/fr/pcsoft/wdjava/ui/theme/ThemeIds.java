/*
 * Public aliases for the Android Holo theme style resources, in dark, light and dialog variants.
 */
package fr.pcsoft.wdjava.ui.theme;

public class ThemeIds
{
	public static final int THEME_HOLO           = android.R.style.Theme_Holo;
	public static final int THEME_HOLO_LIGHT     = android.R.style.Theme_Holo_Light;
	
	public static final int THEME_HOLO_DIALOG       = android.R.style.Theme_Holo_Dialog;
	public static final int THEME_HOLO_LIGHT_DIALOG = android.R.style.Theme_Holo_Light_Dialog;
}
