/*
 * Checks, through Example.run, which dropped stacks end up merged after 20 ticks and what tooltip
 * each remaining entity shows.
 */
package host;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ExampleTest {
    @Test
    public void mergesAndShowsTooltip() throws Exception {
        // Stone at x 0, 1 and 3 is expected as one entity of 64+64+22=150, while stone at x 9
        // stays apart.
        assertEquals(List.of("150 stone [AQUA: 2 stacks of 64 + 22, GRAY: Total: 150 items]", "1 dirt [GRAY: Total: 1 items]",
                "5 stone [GRAY: Total: 5 items]"), Example.run("stone,64,64,0", "stone,64,64,1", "stone,22,64,3", "dirt,1,64,1", "stone,5,64,9"));
    }

    @Test
    public void capsAndLeavesUnstackableDelayedAndEmptyAlone() throws Exception {
        // 6350+64=6414 is expected to stop at 100 stacks of 64, leaving 14; max stack 1, pickup
        // delay 40 (beyond 20 ticks) and count 0 stay unmerged.
        assertEquals(List.of("6400 s [AQUA: 100 stacks of 64, GRAY: Total: 6400 items]", "14 s [GRAY: Total: 14 items]",
                "1 a [GRAY: Total: 1 items]", "1 a [GRAY: Total: 1 items]", "2 b [GRAY: Total: 2 items]",
                "2 b [GRAY: Total: 2 items]", "3 c [GRAY: Total: 3 items]", "0 c []"),
                Example.run("s,6350,64,-9", "s,64,64,-8", "a,1,1,0", "a,1,1,1", "b,2,64,5", "b,2,64,6,40", "c,3,64,9", "c,0,64,10"));
    }
}
