/**
 * Numerical helpers for a two-dimensional sum over a grid of 16 radial by 64 angular samples.
 * ModJacobi evaluates a radial polynomial at one radial sample, and Kern multiplies each sample of
 * fu by that value and by cos or sin of n times the angle. Integral then sums the kernel with
 * per-row weights. Radial positions, the angular step, pi and the element operations RVsC and sc
 * come from Math5.
 */
public class SupportFunctions {
    /************************************************************************/
    /*      Subroutine to compute Jacobi Polynomial                         */
    /************************************************************************/
    public static double ModJacobi(int m, int n, int i_fixed, double Bfactrl[]) {
        // i_fixed is 1-based, and Bfactrl needs indices up to n+2m. Since x_arg−1 = −2ρ², each
        // (x_arg−1)^i/2^i equals (−ρ²)^i. With m = 0 and Bfactrl[0] = 1, P is 1 and FJ =
        // sqrt(2(n+1))·ρ^n.
        double FJ=0, P=0, exp2, expro, x_arg;
        
        x_arg = 1-2*Math5.ro[i_fixed-1]*Math5.ro[i_fixed-1];
        
        for(int i = 0; i <= m; i++){
            exp2 = Math.pow(2,i);
            expro = Math.pow((x_arg - 1),i);
            
            P += (    ( Bfactrl[m] / (Bfactrl[i]*Bfactrl[m-i]) )*( (Bfactrl[n+m+i] / (exp2*Bfactrl[n+i])) *expro )    );
        }
        P /= Bfactrl[m];
        FJ = Math.sqrt(2*(n+2*m+1))*P*Math.pow(Math5.ro[i_fixed-1],n);
        
        return FJ;
    }
    
    /************************************************************************/
    /*		Function Kern Module: Computes kernel or integrand              */
    /*		This module computes the Jacobi Mod and Sin/Cosine              */
    /*		terms and returns the resulting kernel.                         */
    /************************************************************************/
    public static double[][][] Kern(double[][][] fu, int option, int m, int n, double Bfactrl[]) {
        double temp = 0;
        // Builds a new 16×64×2 array, so fu must be at least that large. ModJacobi depends only on
        // the radial index, so it is computed once per row.
        double[][][] kernel = new double[16][64][2];
        double FJ = 0;

        for(int i = 1; i <= 16; i++){
            FJ = ModJacobi(m,n,i,Bfactrl);
            
            for(int l= 1; l <= 64; l++){
                // angular step of about 2*pi/64
                if(option == Math5.tri_cos){
                    // For n = 1 the last sample (l = 64) is at 63 × phi_inc ≈ 6.185 rad,
                    // one step short of a full turn. Any option other than tri_cos gives the sine.
                    temp = Math.cos(n*(l-1)*Math5.phi_inc);
                }
                else {
                    temp = Math.sin(n*(l-1)*Math5.phi_inc);
                }
                
                kernel[i-1][l-1] = Math5.RVsC(fu[i-1][l-1],temp*FJ);
            }
        }
        return kernel;
    }
    
    /************************************************************************/
    /*      Subroutine for Integration of 2 dimensional Integrals           */
    /************************************************************************/
    public static double[] Integral(double[][][] kernel) {
        double[] result = new double[2];
        double[] intemp = new double[2];
        double[] weight = {0.0067881148529385,0.0155633809846620,0.0237896279206241,0.0311572428138741,0.0373989972042406,0.0422891298483644,0.0456508537646179,0.0473626526552414,0.0473626521476812,0.0456508857917567,0.0422891196494396,0.0373990250412830,0.0311571808395279,0.0237897186785034,0.0155632597351050,0.0067882162608963};
    
        result[0] = 0;
        result[1] = 0;
        
        // The 32×32 loop reads each of the 1024 kernel samples once. For i from 1 to 16 it reads
        // columns 0–31, and for i from 17 to 32 it reads columns 32–63 of rows 0–15. Each sample
        // is scaled by its row weight times pi/32 (2π/64) and combined into result by Math5.sc.
        for(int i = 1; i <= 32; i++) {
            for(int l = 1; l <= 32; l++){
                if(i <= 16){
                    intemp[0] = kernel[i-1][l-1][0]*(Math5.pi * (weight[i-1]) / 32);
                    intemp[1] = kernel[i-1][l-1][1]*(Math5.pi * (weight[i-1]) / 32);
                    result = Math5.sc(result, intemp, Math5.tri_plus);
                }
                else{
                    intemp[0] = kernel[i-16-1][l+32-1][0]*(Math5.pi * (weight[i-16-1]) / 32);
                    intemp[1] = kernel[i-16-1][l+32-1][1]*(Math5.pi * (weight[i-16-1]) / 32);
                    result = Math5.sc(result, intemp, Math5.tri_plus);
                }
            }
        }
        return result;
    }
    
    
}
