// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: the device storages.
package fr.pcsoft.wdjava.file;

public class StorageManager
{
	public static int getStorageCount()
	{
		throw new UnsupportedOperationException("StorageManager.getStorageCount");
	}

	public static String getStoragePath(int a, int b) throws FileException
	{
		throw new UnsupportedOperationException("StorageManager.getStoragePath");
	}

}
