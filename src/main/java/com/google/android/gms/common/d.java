package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class d extends android.support.v4.app.DialogFragment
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
	public void show(android.support.v4.app.FragmentManager x1, String s)
	{
		super.show(x1, s);
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle)
	{
		// Without a dialog, switch off dialog display
		if (aj == null)
		{
			setShowsDialog(false);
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
