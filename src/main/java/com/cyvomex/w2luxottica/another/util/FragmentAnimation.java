/*
 * Pairs each navigation style with the four animation resources a fragment transaction needs:
 * enter, exit, and the enter and exit used when the back stack pops. Each constant overrides all
 * four getters. The pop pair runs in the opposite direction to the forward pair, so going back
 * reverses the forward motion.
 */
package com.cyvomex.w2luxottica.another.util;

import com.cyvomex.w2luxottica.R;

public enum FragmentAnimation {

    /**
     * Returns 0 for every slot; 0 in a fragment custom-animation call means no animation.
     */
    NONE {
        @Override
        public int getEnter() {
            return 0;
        }

        @Override
        public int getPopEnter() {
            return 0;
        }

        @Override
        public int getExit() {
            return 0;
        }

        @Override
        public int getPopExit() {
            return 0;
        }
    },
    LEFT_TO_RIGHT {
        @Override
        public int getEnter() {
            // Forward movement uses slide_in_left and slide_out_right.
            return R.anim.slide_in_left;
        }

        @Override
        public int getPopEnter() {
            // The pop pair swaps direction: slide_in_right and slide_out_left.
            return R.anim.slide_in_right;
        }

        @Override
        public int getExit() {
            return R.anim.slide_out_right;
        }

        @Override
        public int getPopExit() {
            return R.anim.slide_out_left;
        }
    },
    /**
     * Mirrors LEFT_TO_RIGHT, with every left and right resource exchanged.
     */
    RIGHT_TO_LEFT {
        @Override
        public int getEnter() {
            return R.anim.slide_in_right;
        }

        @Override
        public int getPopEnter() {
            return R.anim.slide_in_left;
        }

        @Override
        public int getExit() {
            return R.anim.slide_out_left;
        }

        @Override
        public int getPopExit() {
            return R.anim.slide_out_right;
        }
    },
    /**
     * The vertical pairs follow the same pattern: the forward enter uses slide_in_down and the
     * exit uses slide_out_up, and popping reverses both.
     */
    DOWN_TO_UP {
        @Override
        public int getEnter() {
            return R.anim.slide_in_down;
        }

        @Override
        public int getPopEnter() {
            return R.anim.slide_in_up;
        }

        @Override
        public int getExit() {
            return R.anim.slide_out_up;
        }

        @Override
        public int getPopExit() {
            return R.anim.slide_out_down;
        }
    },
    /**
     * Mirrors DOWN_TO_UP, with up and down resources exchanged in all four slots.
     */
    UP_TO_DOWN {
        @Override
        public int getEnter() {
            return R.anim.slide_in_up;
        }

        @Override
        public int getPopEnter() {
            return R.anim.slide_in_down;
        }

        @Override
        public int getExit() {
            return R.anim.slide_out_down;
        }

        @Override
        public int getPopExit() {
            return R.anim.slide_out_up;
        }
    },
    /**
     * Like NONE, every getter here returns 0.
     */
    FADE {
        @Override
        public int getEnter() {
            return 0;
        }

        @Override
        public int getPopEnter() {
            return 0;
        }

        @Override
        public int getExit() {
            return 0;
        }

        @Override
        public int getPopExit() {
            return 0;
        }
    };
    public abstract int getEnter();
    public abstract int getPopEnter();
    public abstract int getExit();
    public abstract int getPopExit();

}
