/*
 * Numeric helpers for the program: complex numbers held as two-element arrays {real, imaginary}
 * with arithmetic, polar and rectangular conversion and exponentials, plus matrix transpose,
 * console dumps, zeroing of nested arrays and Bessel functions of the first kind. Several complex
 * helpers write their result into the argument array and return that array, so a caller that still
 * needs the input must pass a copy. The integer-order bessJ builds on bessJ0 and bessJ1.
 */
import java.io.IOException;

public class Math5{

  public static final double pi=3.141592654e0;
  public static final double convert=1.7453292522222223e-2;
  public static final double clog10=4.342944819e-1;

  public static final double[] ro={0.072797888047491,
                0.1664706834952739,0.2591995347335465,
                0.3497110175880066,0.437106254587779,
                0.5205685460675333,0.5993314815550548,
                0.6726765521809983,0.7399366601964945,
                0.8005009384184874,0.8538199186584379,
                0.8994097969942914,0.9368577436672745,
                0.9658236528996722,0.9860465143006358,
                0.9973466740001312};

/*defining operators */

  static double potencia(double x, int k){
           return Math.pow(x,k);
      }

  static double potencia(int x, int k){
           return Math.pow(x,k);
      }

  public double[] RtoC(double x, double y){
  double[] z=new double[2];
           z[0]=x;
           z[1]=y;
      return z;
      }

  public static double[] RVsC(double[] x,double a){
  double[] z=new double[2];
           z[0]=x[0]*a;
           z[1]=x[1]*a;
           return z;
      }

  public static double[] mc(double[] x, double[] y){
  double[] m=new double[2];

           // Uses (a+bi)(c+di) = (ac-bd) + (bc+ad)i, so {0,1} times {0,1} gives {-1,0}.
           m[0]=x[0]*y[0]-x[1]*y[1];
           m[1]=x[1]*y[0]+x[0]*y[1];
           return m;
      }

  public static double[] sc(double[] x, double[] y, int tri){
  double[] z=new double[2];

           // Any negative tri subtracts y from x, while zero or a positive tri adds them;
           // tri_minus and tri_plus select the two cases.
           if(tri<0){
              z[0]=x[0]-y[0];
              z[1]=x[1]-y[1];
              return z;
           }
           else{
                  z[0]=x[0]+y[0];
                  z[1]=x[1]+y[1];
                  return z;
           }

      }

double[] cj( double[] x){
           // Negates the imaginary part in place and returns the same array, so the caller's value
           // is conjugated as well.
           x[1]=-1.0e0*x[1];
           return x;
      }

double[] polar(double[] x, int k){
double[] z = new double[2];

          z[0]=x[0]*x[0]+x[1]*x[1];
          z[0]=Math.sqrt(z[0]);
          // atan alone covers only -pi/2 to pi/2, so the quadrant is corrected to give an angle in
          // [0, 2pi). For example, {-1,-1} gives atan(1) = pi/4 plus pi, which is 5pi/4.
          if(x[0] != 0 ){
              z[1]=Math.atan(x[1]/x[0]);
              if(x[0]>0)
                if(x[1]<0)
                   z[1]=z[1]+2*pi;
                else
                    z[1]=z[1];
                else
                      z[1]=z[1]+pi;
          }
          else{
                // On the imaginary axis the angle is set directly instead of dividing by zero, and
                // the origin gets angle 0.
                if(x[1]==0)
                  z[1]=0.e0;
                else
                     if(x[1]>0)
                         z[1]=0.5e0*pi;
                     else
                         z[1]=1.5*pi;
          }
          // A negative k returns the angle in degrees and overwrites the argument with {magnitude,
          // angle}. Otherwise a new array is returned with the angle in radians.
          if(k<0){
                   z[1]=z[1]*180.e0/pi;
                   x[0]=z[0];
                   x[1]=z[1];
                   return x;
             }
        else return z;

      }

double[] retan(double[] x, int k){
double[] z= new double[2];
			// A negative k means x[1] holds degrees; it is converted in place, so x keeps the
			// radian value after the call.
			if(k<0){
                    x[1]=x[1]*pi/180.e0;
              }
          z[0]=x[0]*Math.cos(x[1]);
          z[1]=x[0]*Math.sin(x[1]);
          return z;
      }

double[] dc(double[] x, double[] y){
double[] z=new double[2];
double aux;
          // Computes x/y by multiplying x by the conjugate of y and dividing by |y|^2. If y is
          // zero, aux is 0 and the parts become NaN or infinite.
          aux=y[0]*y[0]+y[1]*y[1];
          z[0]=x[0]*y[0]+x[1]*y[1];		/* real part */
          z[0]=z[0]/aux;

          z[1]=y[0]*x[1]-x[0]*y[1];
          z[1]=z[1]/aux;
      return z;
      }

double[] expcr(double[] x){
double z;
          // Computes e^(a+bi) = e^a(cos b + i sin b) and stores the result back into x.
          z=Math.exp(x[0]);
          x[0]=z*Math.cos(x[1]);
          x[1]=z*Math.sin(x[1]);
          return x;
      }

    double[] expc(double[] x, double[] y){
    double z;
           // Only y is read; x just receives the result, so y = {0, pi} gives approximately {-1,
           // 0}.
           z=Math.exp(y[0]);
           x[0]=z*Math.cos(y[1]);
           x[1]=z*Math.sin(y[1]);
          return x;
      }

double[] j_to_the_n(int n,double[] j_n){
int k;
double[] jtemp = new double[2];
double[] jcomplex = new double[2];
	jcomplex[0]=0.0;
	jcomplex[1]=1.0;
	jtemp[0]=0.0;
	jtemp[1]=1.0;
	// Returns powers of j: n=0 gives 1, n=1 gives j, and n>=2 multiplies by j another n-1 times,
	// so n=3 gives {0,-1}.
	if(n==0){

		jtemp[0]=1.0;
		jtemp[1]=0.0;
	}
	else{
		if(n==1){
			jtemp[0]=0.0;
			jtemp[1]=1.0;
		}
		else{
			if(n>=2){
				for(k=1;k<n;k++){
					jtemp=mc(jtemp, jcomplex);
				}
			}
		}
	}
	return jtemp;
      }

  public static double[][] transp(double[][] M) {
    // Copies M[i][j] into Mt[j][i], so a 2x3 input yields a 3x2 result. Each row is checked
    // against the first row's length, so ragged input throws.
    double[][] Mt = new double[M[0].length][M.length];
    for (int i=0; i<M.length; i++) {
       if (M[i].length != M[0].length)
            throw new IllegalArgumentException("The array is not a matrix.");
       for (int j=0; j<M[0].length; j++)
            Mt[j][i] = M[i][j]; }
    return Mt;
       }

  public static void arrayprint(double[] v) throws IOException {
      for (int k=0; k<v.length; k++)
              System.out.println("array ["+k+"] = " + v[k]);
      }

  public static void arrayprint(double[][] v) throws IOException {
       for (int k=0; k<v.length; k++)
       for (int l=0; l<v[k].length; l++)
               System.out.println("array ["+k+"]["+l+"] = " + v[k][l]);
      }

  public static void arrayprint(double[][][] v) throws IOException {
       for (int k=0; k<v.length; k++)
       for (int l=0; l<v[k].length; l++)
       for (int m=0; m<v[k][l].length; m++)
               System.out.println("array ["+k+"]["+l+"]["+m+"] = " + v[k][l][m]);
      }

  public static void arrayprint(double[][][][] v) throws IOException {
       for (int k=0; k<v.length; k++)
       for (int l=0; l<v[k].length; l++)
       for (int m=0; m<v[k][l].length; m++)
       for (int n=0; n<v[k][l][m].length; n++)
               System.out.println("array ["+k+"]["+l+"]["+m+"]["+n+"] = " + v[k][l][m][n]);
      }


/**
 * Every loop reads its own bound, so rows of differing lengths are all zeroed in place.
 */
public static void Zeros(double[][][][] v){

	  for (int k=0; k<v.length; k++)
	   for (int l=0; l<v[k].length; l++)
        for (int m=0; m<v[k][l].length; m++)
         for (int n=0; n<v[k][l][m].length; n++)
          {
             v[k][l][m][n]=0;
          }

}

public static final int tri_minus=-1;
public static final int tri_plus=+1;
public static final int tri_zero=0;
public static final int tri_cos=1;
public static final int tri_sin=2;


	public static final double cneta=376.99111848;

	/**
	 * One step of a full turn split into 64 equal angles.
	 */
	public static final double phi_inc = 2*pi/64 ;

    public static double bessJ0( double x )
    {
        double ax,z;
        double xx,y,ans,ans1,ans2;

        // Below 8 the result is a ratio of two polynomials in x squared. Above 8 an asymptotic
        // form combines a phase-shifted cosine and sine. Only |x| enters either branch, so the
        // result is even in x.
        if( Math.abs( x ) < 8.0 )
        {
          y = x * x;
          ans1 = 57568490574.0 + y * (-13362590354.0 + y * (651619640.7
        	+ y * (-11214424.18 + y * (77392.33017 + y * (-184.9052456)))));
          ans2 = 57568490411.0 + y * (1029532985.0 + y * (9494680.718
        	+ y * (59272.64853 + y * (267.8532712 + y * 1.0))));

          ans = ans1 / ans2;
        }
        else
        {
          ax = Math.abs( x );
          z = 8.0 / ax;
          y = z * z;
          xx = ax - 0.785398164;
          ans1 = 1.0 + y * (-0.1098628627e-2 + y * (0.2734510407e-4
            + y * (-0.2073370639e-5 + y * 0.2093887211e-6)));
          ans2 = -0.1562499995e-1 + y * (0.1430488765e-3
            + y * (-0.6911147651e-5 + y * (0.7621095161e-6
            - y * 0.934945152e-7)));
          ans = Math.sqrt( 0.636619772 / ax )
            * (Math.cos( xx ) * ans1 - z * Math.sin( xx ) * ans2);
        }
        return ans;
    }

    public static double bessJ1( double x )
    {
      double y,ans1,ans2;

      // Uses the same split at 8 as bessJ0, but the small-x numerator carries a factor x and the
      // large-x branch restores the sign, since J1 is odd.
      if( Math.abs( x ) < 8.0 )
      {
        y = x * x;
        ans1 = x * (72362614232.0 + y * (-7895059235.0 + y * (242396853.1
          + y * (-2972611.439 + y * (15704.48260 + y * (-30.16036606))))));
        ans2 = 144725228442.0 + y * (2300535178.0 + y * (18583304.74
          + y * (99447.43394 + y * (376.9991397 + y * 1.0))));
        return ans1 / ans2;

       }
       else
       {
         double ans;
	         double ax,z;
	         double xx;

	         ax = Math.abs( x );
	         z = 8.0 / ax;
	         y = z * z;
	         xx = ax - 2.356194491;
	         ans1 = 1.0 + y * (0.183105e-2 + y * (-0.3516396496e-4
	           + y * (0.2457520174e-5 + y * (-0.240337019e-6))));
	         ans2 = 0.04687499995 + y * (-0.2002690873e-3
	           + y * (0.8449199096e-5 + y * (-0.88228987e-6
	           + y * 0.105787412e-6)));
	         ans = Math.sqrt( 0.636619772 / ax )
  	         * (Math.cos( xx ) * ans1 - z * Math.sin( xx ) * ans2);

	         if( x < 0.0 )
  	         ans = -ans;

       return ans;
      }
    }

    public static double bessJ( int n, double x )
    {
      final int iacc = 40;
      final double bigno = 1.0e11;
      final double bigni = 1.0e-10;
      double tox;
      double ans;

      // A zero argument returns at once, which also avoids the division 2/|x| below.
      if( x == 0.0 )
        return 0.0;

      // When |x| exceeds the order, the upward recurrence J(j+1) = (2j/x)J(j) - J(j-1) starts from
      // J0 and J1. For example, n=2 and x=3 take one step: (2/3)J1(3) - J0(3).
      if( Math.abs( x ) > n )
      {
        tox = 2.0 / Math.abs( x );
        double bjm = bessJ0( Math.abs( x ) );
        double bj = bessJ1( Math.abs( x ) );

        for( int j = 1; j <= n-1; j++ )
        {
          double bjp = j * tox * bj - bjm;
          bjm = bj;
          bj = bjp;
        }
        ans = bj;
      }
      else
      {
        tox = 2.0 / Math.abs( x );
        // Otherwise the recurrence runs downward from an even start m above n. With n=4,
        // sqrt(40*4) floors to 12, (4+12)/2 is 8, so m is 16.
        int m = 2 * (int) Math
          .floor( (n + (int) Math.floor( Math.sqrt( iacc * n ) ))
            / 2 );
        ans = 0.0;
        int jsum = 0;
        double sum = 0.0;
        double bjp = 0.0;
        // The starting values are arbitrary: the downward sequence is only proportional to the
        // true values until it is normalised after the loop.
        double bj = 1.0;

        for( int j = m; j >= 1; j-- )
        {
          double bjm = j * tox * bj - bjp;
          bjp = bj;
          bj = bjm;
          // When the values grow past bigno, all running values are scaled down together, so their
          // ratios are kept without overflow.
          if( Math.abs( bj ) > bigno )
          {
            bj *= bigni;
            bjp *= bigni;
            ans *= bigni;
            sum *= bigni;
          }
          // jsum alternates, so only the even orders J(m-2), ..., J2, J0 are added to sum.
          if( jsum != 0 )
            sum += bj;
          jsum = 1 - jsum;
          // When j reaches n, the value just shifted into bjp is J_n up to the common scale.
          if( j == n )
            ans = bjp;
        }
        // Doubling the sum and subtracting J0 gives J0 + 2(J2 + J4 + ...), which equals 1 for true
        // Bessel values, so dividing by it rescales ans.
        sum = 2.0 * sum - bj;
        ans /= sum;
      }
      // Odd orders are odd functions of x, so the sign flips only for negative x with odd n.
      return x < 0.0 && n % 2 != 0 ? -ans : ans;
    }
}
