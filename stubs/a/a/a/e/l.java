package a.a.a.e;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import android.nfc.*;
import android.net.*;
import java.util.*;
import android.content.res.*;
import org.w3c.dom.*;

public class l
{
	public boolean b(int p0, int p1)
	{
		return false;
	}
	public int c()
	{
		return 0;
	}
	public a.a.a.e.l clone()
	{
		return null;
	}
	public void d()
	{
		
	}
	public int e()
	{
		return 0;
	}
}
