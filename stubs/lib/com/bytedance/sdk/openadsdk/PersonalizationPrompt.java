// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): placeholder ads, no network.
package com.bytedance.sdk.openadsdk;

/**
 * The app only holds it; the stand-in gives it no members.
 */
public class PersonalizationPrompt {
}
