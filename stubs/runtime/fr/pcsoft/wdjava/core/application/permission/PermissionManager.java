// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: asks for Android permissions (under test the host grants them).
package fr.pcsoft.wdjava.core.application.permission;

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
	}
}
