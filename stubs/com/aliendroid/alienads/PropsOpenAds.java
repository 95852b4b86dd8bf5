/*
 * Stand-in for the AlienAds open-app ad of another network (com.aliendroid.alienads), which no
 * registry serves: it behaves as AlienOpenAds and serves no ad.
 */
package com.aliendroid.alienads;

public class PropsOpenAds extends AlienOpenAds {
}
