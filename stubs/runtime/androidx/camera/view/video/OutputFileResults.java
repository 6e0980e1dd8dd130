// Stand-in for CameraX (androidx.camera), which is not served: a recorded video.
package androidx.camera.view.video;

public class OutputFileResults
{
}
