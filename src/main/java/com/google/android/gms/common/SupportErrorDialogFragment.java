/*
 * Wraps a Dialog that is already built in a support DialogFragment, so that it is shown through
 * the fragment manager. newInstance clears the dialog's own cancel and dismiss listeners and keeps
 * an optional cancel listener, which onCancel passes cancellation on to.
 */
package com.google.android.gms.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class SupportErrorDialogFragment extends android.support.v4.app.DialogFragment
{
	private Dialog dialog;
	private DialogInterface.OnCancelListener cancelListener;

	public SupportErrorDialogFragment()
	{
		// A fragment that the framework recreates comes through this constructor and so has no
		// dialog; onCreateDialog then switches dialog display off.
		dialog = null;
		cancelListener = null;
	}

	public static SupportErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener)
	{
		SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
		Preconditions.checkNotNull(dialog, "Cannot display null dialog");
		dialog.setOnCancelListener(null);
		dialog.setOnDismissListener(null);
		fragment.dialog = dialog;
		if (listener != null)
		{
			fragment.cancelListener = listener;
		}
		return fragment;
	}

	@Override
	public void show(android.support.v4.app.FragmentManager manager, String tag)
	{
		super.show(manager, tag);
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle)
	{
		// Without a dialog, switch off dialog display
		if (dialog == null)
		{
			setShowsDialog(false);
		}
		return dialog;
	}

	@Override
	public void onCancel(DialogInterface dialoginterface)
	{
		if (cancelListener != null)
		{
			cancelListener.onCancel(dialoginterface);
		}
	}
}
