// Stand-in for CameraX (androidx.camera), which is not served: the torch state.
package androidx.camera.core;

public class TorchState
{
	public static final int OFF = 0;
	public static final int ON = 1;
}
