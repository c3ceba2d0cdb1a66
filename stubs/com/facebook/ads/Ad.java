// Stand-in for the ad SDK's Ad: the ad service is not rebuilt.
package com.facebook.ads;

/**
 * Declares no members, unlike the SDK's Ad, which declares destroy() among others.
 */
public interface Ad {
}
