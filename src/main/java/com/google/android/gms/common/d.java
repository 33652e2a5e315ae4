package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class d extends android.support.v4.app.p
{
	private Dialog aj;
	private DialogInterface.OnCancelListener ak;

	public d()
	{
		aj = null;
		ak = null;
	}

	public static d a(Dialog dialog, DialogInterface.OnCancelListener listener)
	{
		d fragment = new d();
		Dialog dialog1 = com.google.android.gms.common.internal.x.a(dialog, "Cannot display null dialog");
		dialog1.setOnCancelListener(null);
		dialog1.setOnDismissListener(null);
		fragment.aj = dialog1;
		if (listener != null)
		{
			fragment.ak = listener;
		}
		return fragment;
	}

	@Override
	public void a(android.support.v4.app.x x1, String s)
	{
		super.a(x1, s);
	}

	@Override
	public Dialog c(Bundle bundle)
	{
		// Without a dialog, switch off dialog display
		if (aj == null)
		{
			b(false);
		}
		return aj;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface)
	{
		if (ak != null)
		{
			ak.onCancel(dialoginterface);
		}
	}
}
