/*
 * Holds a fixed set of int constants grouped by letter, with no methods or state. Every lowercase
 * letter a to z has a plain, a 0 and a 1 constant. Uppercase A to D also have all three, while E
 * to Z have only the plain and 0 forms. Taken together the values rise series by series: lowercase
 * plain, uppercase plain, lowercase 0, uppercase 0, lowercase 1 and finally uppercase 1, each
 * series ordered by letter. As a result no two constants share a value.
 */
package ch.sytafen.wrapper;

/**
 * Every field is static final with a constant initializer, so javac copies the number into each
 * class that reads it. A changed value here reaches those callers only after they are recompiled.
 */
public final class R$id {
   /**
    * Since the values are distinct compile-time constants, any of them can serve as a switch case
    * label without a clash. Across the class the smallest is resIdLowerA and the largest resIdD1,
    * a span of 663, well inside the int range.
    */
   public static final int resIdA = 2131230896;
   /**
    * Within one letter the order is plain, then 0, then 1: resIdA, resIdA0 and resIdA1 rise from
    * 2131230896 to 2131231229 to 2131231451.
    */
   public static final int resIdA0 = 2131231229;
   /**
    * Among the uppercase letters only A to D carry a 1 form; E1 through Z1 are not declared.
    */
   public static final int resIdA1 = 2131231451;
   public static final int resIdB = 2131230906;
   public static final int resIdB0 = 2131231232;
   public static final int resIdB1 = 2131231455;
   public static final int resIdC = 2131230912;
   public static final int resIdC0 = 2131231235;
   public static final int resIdC1 = 2131231456;
   public static final int resIdD = 2131230918;
   public static final int resIdD0 = 2131231236;
   public static final int resIdD1 = 2131231457;
   public static final int resIdE = 2131230925;
   public static final int resIdE0 = 2131231237;
   /**
    * Gaps between neighbouring values are uneven: E to F is 6 (2131230925 to 2131230931) while F
    * to G is 1. A value therefore cannot be computed from its letter's position.
    */
   public static final int resIdF = 2131230931;
   public static final int resIdF0 = 2131231238;
   public static final int resIdG = 2131230932;
   public static final int resIdG0 = 2131231240;
   public static final int resIdH = 2131230933;
   public static final int resIdH0 = 2131231244;
   public static final int resIdI = 2131230934;
   public static final int resIdI0 = 2131231250;
   public static final int resIdJ = 2131230950;
   public static final int resIdJ0 = 2131231251;
   public static final int resIdK = 2131230951;
   public static final int resIdK0 = 2131231259;
   public static final int resIdL = 2131230958;
   public static final int resIdL0 = 2131231260;
   public static final int resIdM = 2131230976;
   public static final int resIdM0 = 2131231261;
   public static final int resIdN = 2131230990;
   public static final int resIdN0 = 2131231286;
   public static final int resIdO = 2131230995;
   public static final int resIdO0 = 2131231287;
   public static final int resIdP = 2131230999;
   public static final int resIdP0 = 2131231290;
   public static final int resIdQ = 2131231020;
   public static final int resIdQ0 = 2131231292;
   public static final int resIdR = 2131231022;
   public static final int resIdR0 = 2131231295;
   public static final int resIdS = 2131231042;
   public static final int resIdS0 = 2131231296;
   public static final int resIdT = 2131231065;
   public static final int resIdT0 = 2131231324;
   public static final int resIdU = 2131231076;
   public static final int resIdU0 = 2131231329;
   public static final int resIdV = 2131231077;
   public static final int resIdV0 = 2131231330;
   public static final int resIdW = 2131231092;
   public static final int resIdW0 = 2131231331;
   public static final int resIdX = 2131231093;
   public static final int resIdX0 = 2131231333;
   public static final int resIdY = 2131231094;
   public static final int resIdY0 = 2131231334;
   public static final int resIdZ = 2131231095;
   public static final int resIdZ0 = 2131231346;
   /**
    * Lowercase plain values sit just below the uppercase plain ones: resIdLowerZ is 2131230895 and
    * resIdA is 2131230896, one apart.
    */
   public static final int resIdLowerA = 2131230794;
   /**
    * Lowercase 0 forms lie between the uppercase plain and uppercase 0 ranges: resIdZ is
    * 2131231095, resIdLowerA0 2131231097, resIdLowerZ0 2131231228 and resIdA0 2131231229.
    */
   public static final int resIdLowerA0 = 2131231097;
   /**
    * Lowercase 1 forms come after all the 0 forms: resIdZ0 is 2131231346 and resIdLowerA1
    * 2131231350. Uppercase A1 to D1 come last, above resIdLowerZ1 at 2131231446.
    */
   public static final int resIdLowerA1 = 2131231350;
   public static final int resIdLowerB = 2131230795;
   public static final int resIdLowerB0 = 2131231100;
   public static final int resIdLowerB1 = 2131231353;
   public static final int resIdLowerC = 2131230797;
   public static final int resIdLowerC0 = 2131231101;
   public static final int resIdLowerC1 = 2131231355;
   public static final int resIdLowerD = 2131230813;
   public static final int resIdLowerD0 = 2131231103;
   public static final int resIdLowerD1 = 2131231357;
   public static final int resIdLowerE = 2131230821;
   public static final int resIdLowerE0 = 2131231110;
   public static final int resIdLowerE1 = 2131231358;
   public static final int resIdLowerF = 2131230822;
   public static final int resIdLowerF0 = 2131231164;
   public static final int resIdLowerF1 = 2131231369;
   public static final int resIdLowerG = 2131230830;
   public static final int resIdLowerG0 = 2131231165;
   public static final int resIdLowerG1 = 2131231380;
   public static final int resIdLowerH = 2131230831;
   public static final int resIdLowerH0 = 2131231166;
   public static final int resIdLowerH1 = 2131231383;
   public static final int resIdLowerI = 2131230834;
   public static final int resIdLowerI0 = 2131231167;
   public static final int resIdLowerI1 = 2131231387;
   public static final int resIdLowerJ = 2131230849;
   public static final int resIdLowerJ0 = 2131231170;
   public static final int resIdLowerJ1 = 2131231388;
   public static final int resIdLowerK = 2131230850;
   public static final int resIdLowerK0 = 2131231171;
   public static final int resIdLowerK1 = 2131231418;
   public static final int resIdLowerL = 2131230851;
   public static final int resIdLowerL0 = 2131231172;
   public static final int resIdLowerL1 = 2131231430;
   public static final int resIdLowerM = 2131230852;
   public static final int resIdLowerM0 = 2131231201;
   public static final int resIdLowerM1 = 2131231431;
   public static final int resIdLowerN = 2131230854;
   public static final int resIdLowerN0 = 2131231202;
   public static final int resIdLowerN1 = 2131231432;
   public static final int resIdLowerO = 2131230855;
   public static final int resIdLowerO0 = 2131231204;
   public static final int resIdLowerO1 = 2131231433;
   public static final int resIdLowerP = 2131230865;
   public static final int resIdLowerP0 = 2131231206;
   public static final int resIdLowerP1 = 2131231435;
   public static final int resIdLowerQ = 2131230866;
   public static final int resIdLowerQ0 = 2131231207;
   public static final int resIdLowerQ1 = 2131231437;
   public static final int resIdLowerR = 2131230867;
   public static final int resIdLowerR0 = 2131231208;
   public static final int resIdLowerR1 = 2131231438;
   public static final int resIdLowerS = 2131230869;
   public static final int resIdLowerS0 = 2131231210;
   public static final int resIdLowerS1 = 2131231439;
   public static final int resIdLowerT = 2131230870;
   public static final int resIdLowerT0 = 2131231212;
   public static final int resIdLowerT1 = 2131231440;
   public static final int resIdLowerU = 2131230874;
   public static final int resIdLowerU0 = 2131231214;
   public static final int resIdLowerU1 = 2131231441;
   public static final int resIdLowerV = 2131230890;
   public static final int resIdLowerV0 = 2131231215;
   public static final int resIdLowerV1 = 2131231442;
   public static final int resIdLowerW = 2131230891;
   public static final int resIdLowerW0 = 2131231216;
   public static final int resIdLowerW1 = 2131231443;
   public static final int resIdLowerX = 2131230892;
   public static final int resIdLowerX0 = 2131231217;
   public static final int resIdLowerX1 = 2131231444;
   public static final int resIdLowerY = 2131230893;
   public static final int resIdLowerY0 = 2131231227;
   public static final int resIdLowerY1 = 2131231445;
   public static final int resIdLowerZ = 2131230895;
   public static final int resIdLowerZ0 = 2131231228;
   public static final int resIdLowerZ1 = 2131231446;
}
