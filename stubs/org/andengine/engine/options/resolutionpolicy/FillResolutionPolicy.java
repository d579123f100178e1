// Stand-in for AndEngine, which no registry serves: the policy that stretches the camera to fill the screen.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
