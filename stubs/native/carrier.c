/* Stand-in for the carrier billing SDKs' native libraries (libgugame164.so, libmegjb.so), which
 * can't be had here. The build compiles this file into both so that StartApplication's
 * System.loadLibrary calls find them; it holds no code of theirs. */
int carrier_stand_in;
