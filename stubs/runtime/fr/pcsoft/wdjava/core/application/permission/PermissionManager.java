// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: checks Android permissions (what the user
// granted the app); a refused one is a PermissionException.
package fr.pcsoft.wdjava.core.application.permission;

import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import fr.pcsoft.wdjava.ui.activite.ActivityManager;

public class PermissionManager
{
	public static class PermissionException extends Exception
	{
		public PermissionException(String message)
		{
			super(message);
		}
	}

	public static void checkPermissions(String[] permissions) throws PermissionException
	{
		for (String permission : permissions)
			if (ContextCompat.checkSelfPermission(ActivityManager.getContext(), permission) != PackageManager.PERMISSION_GRANTED)
				throw new PermissionException(permission);
	}
}
