package cn.v6.sixrooms.v6library.event;

/**
 * Posted after a share made from a live room has ended, whatever its result.
 */
public class LivingShareEvent {
}
