// Stand-in for the sticker library (not served by any registry): the type that its listener
// callbacks carry.
package com.xiaopo.flying.sticker;

public abstract class Sticker {
}
