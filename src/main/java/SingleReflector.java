/**
 * Computes co-polar and cross-polar far-field gain in dBi along one theta cut for an offset
 * paraboloid reflector lit by a cos^q feed. parseData or direct field writes supply the inputs,
 * and Prepare derives the geometry and wave constants from them. Feed or Feed_y then samples the
 * physical-optics current 2N×H into fx and fy on a 16 by 64 polar grid. Run turns those samples
 * into coefficient tables through SupportFunctions, rebuilds Icos and Isin with itrig for each
 * theta, and sums a series over p. Run calls Prepare before the feed step because Feed reads F, s,
 * q and kwave.
 */
public class SingleReflector {

	/*Input Variables*/
	String title;
	String type_feed;
	double frequency;
	double lambda;
	double ratio;
	double F;
	double D;
	double H;
	double littleh;
	double Dp;
	double angle_feed;
	double blocking_diameter;

	/**
	 * Sentinel peaks, reset by every Run and raised to the largest co-polar and cross-polar dBi of
	 * that run.
	 */
	double comaxg = -999999;
	double xmaxg = -999999;

	/**
	 * Only entries 0 (pattern drop in dB) and 1 (angle in degrees of that drop) are read here,
	 * both by Prepare's q.
	 */
	double [] gaussian_feed = new double[3];
	double [] position_feed = new double[3];
	/**
	 * Entries 0..3 hold the phi of the cut, the start theta, the theta step (all in degrees) and
	 * the point count.
	 */
	double [] theta_cut = new double [8];
	/**
	 * Feed position in aperture coordinates, written by Prepare and subtracted from every surface
	 * point in Feed and Feed_y.
	 */
	double [] s = new double [3];

	double SI_U;
	double SI_C;
	double SI_L;
	double SI_B;
	double SI_S;
	double SI_f;
	double kwave;
	double q;
	double front;
	
	//Gauss-Legendre Integration
	double [][][] fx = new double [16][64][2];
	/**
	 * Indexed [radial node 0..15][angular sample 0..63][0 real, 1 imaginary]; written by Feed or
	 * Feed_y and read by Run through SupportFunctions.Kern.
	 */
	double [][][] fy = new double [16][64][2];

	//Scattering Integrals
	double [][][][] Icos = new double [9][9][6][2];
	/**
	 * Indexed [m][n][p][0 real, 1 imaginary]; itrig rewrites the tables for each theta, and Run
	 * reads m and n up to 7 and p up to 4.
	 */
	double [][][][] Isin = new double [9][9][6][2];

	int [] antenna=new int[10];

	/**
	 * Entry k holds k! for k from 0 to 32; Run and itrig read entries up to 6 directly.
	 */
	double Bfactrl[]={
			1D,1D,2D,6D,
			24D,120D,720D,5040D,
			40320D,362880D,3628800D,39916800D,
			479001600D,6227020800D,87178291200D,1307674368000D,
			20922789888000D,355687428096000D,6402373705728000D,1.21645100408898E17,
			2.43290200817743E18,5.10909421716966E19,1.12400072777706E21,2.58520167388798E22,
			6.20448401733391E23,1.55112100433304E25,4.03291461126625E26,1.08888694504256E28,
			3.04888344611917E29,8.84176199374676E30,
			2.65252859812366E32,8.22283865418157E33,
			2.6313083693381E35
	};

	/**
	 * With a void return type this is an ordinary method named like the class, not a constructor,
	 * so objects come from Java's default constructor.
	 */
	public void SingleReflector(){
	}

	/**
	 * Prepares the variables
	 */
	public void Prepare(){
		lambda=30D/frequency;
		// Example: D = 1, H = 0.6, ratio = 0.5 gives littleh = 0.1, Dp = 2.2 and F = 1.1.
		littleh=H-D/2d;
		Dp=2d*H+D;
		// F is rebuilt from ratio on every call, so calling Prepare twice (evaluate, then Run)
		// gives the same F and the nudge below never adds up.
		F=ratio*Dp;
		// Twice the arctangent, in degrees.
		SI_U=360/Math5.pi*Math.atan((D+littleh)/(2d*F));
		SI_C=360/Math5.pi*Math.atan((D/2d+littleh)/(2d*F));
		// SI_U, SI_C and SI_L use the upper edge (H + D/2), the centre (H) and the lower edge (H -
		// D/2); SI_B is their midpoint and SI_S is half their spread.
		SI_L=360/Math5.pi*Math.atan(littleh/(2d*F));
		SI_B=(SI_U+SI_L)/2D;
		SI_S=(SI_U-SI_L)/2D;
		// Degrees to radians.
		SI_f=Math5.convert*angle_feed;
		kwave=2*Math5.pi/lambda;

		//source position vector, antenna aperture coordinates
		s[0]=position_feed[0]-H;
		s[1]=-position_feed[1];
		s[2]=-position_feed[2]+F;

		// Exponent q of the cos^q feed pattern, chosen so the pattern is down gaussian_feed[0] dB
		// at gaussian_feed[1] degrees, with 20*clog10 = 20/ln10. For example, 10 dB at 30 degrees
		// gives q = 10/1.249, about 8.0. An angle of 0 makes the log zero and q infinite.
		q=-gaussian_feed[0]/(20*Math5.clog10*Math.log(Math.cos(Math5.convert*gaussian_feed[1])));

		//front end to co-polar pattern
		front=Math5.cneta*Math5.cneta*(D/2d)*(D/2d)*(D/2d)*(D/2d)*(4*Math5.pi*Math5.pi)*2d*(2d*q+1d)*(1d/((lambda)*(lambda)));

		// The nudge comes after the angles, s and front are set, so only Feed and Run see the
		// shifted F.
		if(F==D){
			F=F+0.000001;
		}
	}

	/**
	 * Run method - main function
	 * @param polarization
	 * @return array with results
	 */
	public double[][] Run(String polarization){

		int m,n;
		double[][][] kernel = new double[16][64][2];
		double [][][] Cx = new double [9][9][2];
		double [][][] Cy = new double [9][9][2];
		double [][][] Dx = new double [9][9][2];
		double [][][] Dy = new double [9][9][2];
		double xgain=0.0D;
		
		double[] copol = new double [2];
		double[] xpol = new double [2];
		double[] tcopol = new double [2];
		double[] txpol = new double [2];
		double[] c1temp = new double [2];
		double[] c2temp = new double [2];
		double[] c3temp = new double [2];
		double[] ptemp = new double [2];
		double[] jn = new double [2];
		
		double alfa, C_u, C_v, B, cap_phi, th, phi, neta,arg,co_dBi,x_dBi;

		int p, total;
		// A fractional count is truncated, so 10.6 gives 10 rows, as the windows read it.
		total = (int) theta_cut[3];
		// One row per theta point; column 0 is co-polar dBi and column 1 is cross-polar dBi.
		double[][] saida_dados = new double [total][2];

		this.comaxg = -999999;
		this.xmaxg = -999999;
		
		/*Preparing all variables*/
		Prepare();

		/*The position of the feed is defined in function of the polarization*/
		if (polarization.equals("x")) Feed();
		else if (polarization.equals("y")) Feed_y();
		
		//Scattering coefficients
		for (m=0 ; m <= 8 ; m++){
			// epsilon_n makes the scale 1/(2π) for n = 0 and 1/π otherwise; 2*Math5.pi is floating
			// point, so the division is not an integer division.
			for (n=0 ; n <= 8 ; n++){
				int epsilon_n;
				if(n==0) epsilon_n=1;
				else epsilon_n=2;

				kernel=SupportFunctions.Kern(fx,Math5.tri_cos,m,n,Bfactrl);
				double [] result = SupportFunctions.Integral(kernel);
				Cx[m][n] = Math5.RVsC(result,epsilon_n/(2*Math5.pi));

				kernel=SupportFunctions.Kern(fx,Math5.tri_sin,m,n,Bfactrl);
				result = SupportFunctions.Integral(kernel);
				Dx[m][n] = Math5.RVsC(result,epsilon_n/(2*Math5.pi));

				kernel=SupportFunctions.Kern(fy,Math5.tri_cos,m,n,Bfactrl);
				result = SupportFunctions.Integral(kernel);
				Cy[m][n] = Math5.RVsC(result,epsilon_n/(2*Math5.pi));

				kernel=SupportFunctions.Kern(fy,Math5.tri_sin,m,n,Bfactrl);
				result = SupportFunctions.Integral(kernel);
				Dy[m][n] = Math5.RVsC(result,epsilon_n/(2*Math5.pi));
			}
		}
		/*Starting main loop of calculation*/
		phi=Math5.convert*theta_cut[0];
		//Set all aimpoints to boresight by default
		double phi_B=0d;
		double theta_B=0d;
		// With theta_B = 0 the aim offsets reduce to C_u = -H/(2F) and C_v = 0.
		C_u=-Math.sin(theta_B)*Math.cos(phi_B)-H/(2D*F)*Math.cos(theta_B);
		C_v=-Math.sin(theta_B)*Math.sin(phi_B);

		/*Starting cut 2 loop, looking for maximums*/
		for (int i = 1;i<=total;i++){
			// Example: start 0, step 0.5 and count 181 sweep theta from 0 to 90 degrees, with i =
			// 1 at the start angle.
			th=Math5.convert*theta_cut[1]+(i-1)*Math5.convert*theta_cut[2];
			B = Math.sqrt((Math.sin(th)*Math.sin(phi)+C_v)*
					((Math.sin(th)*Math.sin(phi)+C_v))+((Math.sin(th)*Math.cos(phi)+
							C_u+H/(2D*F)*Math.cos(th)))*(Math.sin(th)*Math.cos(phi)+C_u+H/(2D*F)*Math.cos(th)));

			cap_phi=Math.atan((Math.sin(th)*Math.sin(phi)+C_v)/(Math.sin(th)*Math.cos(phi)+C_u+H/(2D*F)*Math.cos(th)));
			neta=B;
			alfa=cap_phi;
			
			//Boresight
			neta=Math.sin(th);
			alfa=phi;
			
			// At theta = 0 arg is zero, which sends itrig into its small-argument limits.
			arg=kwave*(D/2D)*neta;
			itrig(arg,alfa,Bfactrl,this.Icos,this.Isin);
			copol[0] = 0D;
			copol[1] = 0D;
			xpol[0] = 0D;
			xpol[1] = 0D;
			// The series runs to p = 4 and m, n to 7, although itrig fills p to 5 and the
			// coefficients reach 8.
			for (p = 0;p<=4;p++){
				tcopol[0] = 0D;
				tcopol[1] = 0D;
				txpol[0] = 0D;
				txpol[1] = 0D;
				for (m = 0;m<=7;m++){
					for (n = 0;n<=7;n++){

						c1temp = Math5.mc(Cx[m][n],this.Icos[m][n][p]);
						c2temp = Math5.mc(Dx[m][n],this.Isin[m][n][p]);
						c3temp = Math5.sc(c1temp,c2temp,Math5.tri_plus);

						//add Cx*cos+Dx*sin to main field
						tcopol = Math5.sc(tcopol,c3temp,Math5.tri_plus);

						c1temp = Math5.mc(Cy[m][n],this.Icos[m][n][p]);
						c2temp = Math5.mc(Dy[m][n],this.Isin[m][n][p]);
						c3temp = Math5.sc(c1temp,c2temp,Math5.tri_plus);

						txpol = Math5.sc(txpol,c3temp,Math5.tri_plus);
					}
				}
				jn = j_to_the_n(p);
				
				// With theta_B = 0 this is (k(D/2)^2/(4F))^p (cos th - 1)^p / p!; at th = 0,
				// Math.pow(0, 0) is 1, so only the p = 0 term survives.
				double front2 = (1d/Bfactrl[p])*Math.pow((kwave*(D/2d)*(D/2d)/(4d*F)),p)*(Math.pow((Math.cos(th)-Math.cos(theta_B)),p));
				ptemp = Math5.RVsC(jn,front2);

				tcopol = Math5.mc(tcopol,ptemp);
				txpol = Math5.mc(txpol,ptemp);
				copol = Math5.sc(copol,tcopol,Math5.tri_plus);
				xpol = Math5.sc(xpol,txpol,Math5.tri_plus);
			}
			
			double cogain = front*((copol[0]*copol[0])+(copol[1]*copol[1]));
			xgain = front*((xpol[0]*xpol[0])+(xpol[1]*xpol[1]));
			
			// Gains below 1e-10 are clamped to -70 dBi so that Math.log never sees zero here.
			if (cogain<0.0000000001){
				co_dBi=-70D;
			}
			else{
				// clog10 is 1/ln10, so this is 10*log10 of the gain.
				co_dBi=10*Math5.clog10*Math.log(cogain);
			}
			// No clamp is applied here, so a cross-polar gain of exactly zero yields negative
			// infinity from Math.log.
			x_dBi=10*Math5.clog10*Math.log(xgain);

			//maximum of the co-polar
			if(co_dBi>this.comaxg){
				this.comaxg=co_dBi;
			}

			//maximum of the cross-polar
			if(x_dBi>this.xmaxg){
				this.xmaxg=x_dBi;
			}

			saida_dados[i-1][0] = co_dBi;
			saida_dados[i-1][1] = x_dBi;
		}	
		return saida_dados;
	}

	/**
	 * Feed vector x
	 */
	public void Feed(){
		double [][] A = new double [3][3];
		double[] ctemp = new double[2];
		double[] c1temp = new double[2];
		double[] c2temp = new double[2];
		double[] Hx = new double[2];
		double[] Hy = new double[2];
		double[] Hz = new double[2];
		double[] var_exp = new double[2];
		double phi_p,z_p,x_p,y_p,x_f,y_f,z_f,ro_f,temp1,temp2,temp3;
		double U,V,r_f,t_f,Nx,Ny,Nz,ro_p,AT1,AT2,AT3,RHx,RHy,RHz,phi_f;

	//	Euler vector - fixed
		double alfa = Math5.pi/2;
		// For SI_f = 0, beta = π and A becomes diag(-1, 1, -1), so the feed axis points along the
		// aperture -z direction.
		double beta = Math5.pi - SI_f;
		double gama = -Math5.pi/2;


	//	rotation matrix 'A' of the feed (Euler angles)
		A[0][0] = Math.cos(gama)*Math.cos(alfa) - Math.sin(gama)*Math.cos(beta)*Math.sin(alfa);
		A[0][1] = Math.cos(gama)*Math.sin(alfa) + Math.sin(gama)*Math.cos(beta)*Math.cos(alfa);
		A[0][2] = Math.sin(gama)*Math.sin(beta);
		A[1][0] = -Math.sin(gama)*Math.cos(alfa) - Math.cos(gama)*Math.cos(beta)*Math.sin(alfa);
		A[1][1] = -Math.sin(gama)*Math.sin(alfa) + Math.cos(gama)*Math.cos(beta)*Math.cos(alfa);
		A[1][2] = Math.cos(gama)*Math.sin(beta);
		A[2][0] = Math.sin(beta)*Math.sin(alfa);
		A[2][1] = -Math.sin(beta)*Math.cos(alfa);
		A[2][2] = Math.cos(beta);
		for(int i = 0;i<16;i++){
			// Math5.ro[i] is scaled by the aperture radius D/2 to give the radial position of node
			// i.
			ro_p = D/2D*Math5.ro[i];
			for(int j = 0 ;j<64;j++){

				// phi_inc is 2*pi/64, giving 64 equal angular steps; j = 16 lands at pi/2.
				phi_p = Math5.phi_inc*j;
				
				//function of the reflector
				z_p = ro_p*ro_p/(4D*F) + (H/(2D*F))*ro_p*Math.cos(phi_p) + H*H/(4D*F);
				x_p = ro_p*Math.cos(phi_p);
				y_p = ro_p*Math.sin(phi_p);

				//	defines the position vector of the reflector
				//	the position of the feed is subtracted from this vector
				temp1=x_p-s[0];
				temp2=y_p-s[1];
				temp3=z_p-s[2];

				//matrix product
				x_f = A[0][0]*temp1+A[0][1]*temp2+A[0][2]*temp3;
				y_f = A[1][0]*temp1+A[1][1]*temp2+A[1][2]*temp3;
				z_f = A[2][0]*temp1+A[2][1]*temp2+A[2][2]*temp3;

				//reference now on the feed space
				ro_f = Math.sqrt(x_f*x_f+y_f*y_f);
				r_f = Math.sqrt(ro_f*ro_f+z_f*z_f);
				// t_f is measured from the feed axis and lies in [0, π]; phi_f is then shifted
				// into [0, 2π).
				t_f = Math.atan2(ro_f,z_f);
				phi_f = Math.atan2(y_f,x_f);
				if(phi_f<0D) phi_f=phi_f+2*Math5.pi;

				//x-polarized feed pattern
				U = Math.cos(phi_f)*Math.exp(q*Math.log(Math.cos(t_f)));
				V = -Math.sin(phi_f)*Math.exp(q*Math.log(Math.cos(t_f)));

				// AT = U·phi_hat − V·theta_hat, using the spherical unit vectors at (t_f, phi_f)
				// in the feed frame.
				AT1 = -Math.cos(t_f)*Math.cos(phi_f)*V-Math.sin(phi_f)*U;
				AT2 = -Math.cos(t_f)* Math.sin(phi_f)*V+Math.cos(phi_f)*U;
				AT3 = Math.sin(t_f)*V;

				// The transpose of A carries the field back from the feed frame into aperture
				// coordinates.
				RHx = A[0][0]*AT1+A[1][0]*AT2+A[2][0]*AT3;
				RHy = A[0][1]*AT1+A[1][1]*AT2+A[2][1]*AT3;
				RHz = A[0][2]*AT1+A[1][2]*AT2+A[2][2]*AT3;

				//spherical wave exp(-j*k*r)/(4*pi*120*pi*r)
				ctemp[0]=Math.cos(kwave*r_f)/(4*Math5.pi*120*Math5.pi*r_f);
				ctemp[1]=-Math.sin(kwave*r_f)/(4*Math5.pi*120*Math5.pi*r_f);

				Hx[0] = ctemp[0]*RHx;
				Hx[1] = ctemp[1]*RHx;

				Hy[0] = ctemp[0]*RHy;
				Hy[1] = ctemp[1]*RHy;

				Hz[0] = ctemp[0]*RHz;
				Hz[1] = ctemp[1]*RHz;

				//	normal vector to the reflector surface, exterior way, towards the feed
				Nx = -(x_p+H)/(2D*F);
				Ny = -y_p/(2D*F);
				Nz = 1D;
				//	x complex component

				c1temp[0] = Hz[0]*2D*Ny;
				c1temp[1] = Hz[1]*2D*Ny;
				
				c2temp[0] = Hy[0]*2D*Nz;
				c2temp[1] = Hy[1]*2D*Nz;
				
				// fx holds the x component of 2(N×H), namely 2(Ny·Hz − Nz·Hy); fy below holds
				// 2(Nz·Hx − Nx·Hz).
				fx[i][j][0] = c1temp[0]-c2temp[0];
				fx[i][j][1] = c1temp[1]-c2temp[1];
				
				//component y
				c1temp[0] = Hx[0]*2D*Nz;
				c1temp[1] = Hx[1]*2D*Nz;
				
				c2temp[0] = Hz[0]*2D*Nx;
				c2temp[1] = Hz[1]*2D*Nx;
				
				fy[i][j][0] = c1temp[0]-c2temp[0];
				fy[i][j][1] = c1temp[1]-c2temp[1];
				
				// Equals kwave·(z_p − (H^2 + (D/2)^2)/(4F)), the surface phase with its constant
				// part removed.
				double exp_exp = (kwave*((D/2D)*(D/2D)/(4D*F))*((Math5.ro[i]*Math5.ro[i])-1)+kwave*(D/2D)*Math5.ro[i]*(H/(2D*F))*Math.cos(phi_p));
				var_exp[0] = Math.cos(exp_exp);
				var_exp[1] = Math.sin(exp_exp);
				
				fx[i][j] = Math5.mc(fx[i][j],var_exp);
				fy[i][j] = Math5.mc(fy[i][j],var_exp);
			}
		}
	}
	
	/**
	 * Feed vector y
	 */
	public void Feed_y(){
		// Identical to Feed except for the U and V pattern lines, so any change to geometry,
		// normals or phase must be made in both methods.
		double [][] A = new double [3][3];
		double[] ctemp = new double[2];
		double[] c1temp = new double[2];
		double[] c2temp = new double[2];
		double[] Hx = new double[2];
		double[] Hy = new double[2];
		double[] Hz = new double[2];
		double[] var_exp = new double[2];
		double phi_p,z_p,x_p,y_p,x_f,y_f,z_f,ro_f,temp1,temp2,temp3;
		double U,V,r_f,t_f,Nx,Ny,Nz,ro_p,AT1,AT2,AT3,RHx,RHy,RHz,phi_f;

		//	Euler vector - fixed
		double alfa = Math5.pi/2;
		double beta = Math5.pi - SI_f;
		double gama = -Math5.pi/2;

		//	rotation matrix 'A' of the feed (Euler angles)
		A[0][0] = Math.cos(gama)*Math.cos(alfa) - Math.sin(gama)*Math.cos(beta)*Math.sin(alfa);
		A[0][1] = Math.cos(gama)*Math.sin(alfa) + Math.sin(gama)*Math.cos(beta)*Math.cos(alfa);
		A[0][2] = Math.sin(gama)*Math.sin(beta);
		A[1][0] = -Math.sin(gama)*Math.cos(alfa) - Math.cos(gama)*Math.cos(beta)*Math.sin(alfa);

		A[1][1] = -Math.sin(gama)*Math.sin(alfa) + Math.cos(gama)*Math.cos(beta)*Math.cos(alfa);
		A[1][2] = Math.cos(gama)*Math.sin(beta);
		A[2][0] = Math.sin(beta)*Math.sin(alfa);
		A[2][1] = -Math.sin(beta)*Math.cos(alfa);
		A[2][2] = Math.cos(beta);

		for(int i = 0;i<16;i++){
			ro_p = D/2D*Math5.ro[i];

	//	Gauss-Legendre quadrature points in radius, uniform in angle
			for(int j = 0 ;j<64;j++){
				phi_p = Math5.phi_inc*j;

	//			function of the reflector
				z_p = ro_p*ro_p/(4D*F) + (H/(2D*F))*ro_p*Math.cos(phi_p) + H*H/(4D*F);
				x_p = ro_p*Math.cos(phi_p);
				y_p = ro_p*Math.sin(phi_p);

	//			defines the position vector of the reflector
	//			the position of the feed is subtracted from this vector
				temp1=x_p-s[0];
				temp2=y_p-s[1];
				temp3=z_p-s[2];

	//			rotation matrix product -
	//			reference transformed to feed or source reference

				x_f = A[0][0]*temp1+A[0][1]*temp2+A[0][2]*temp3;
				y_f = A[1][0]*temp1+A[1][1]*temp2+A[1][2]*temp3;
				z_f = A[2][0]*temp1+A[2][1]*temp2+A[2][2]*temp3;

	//			reference now on the feed space
				ro_f = Math.sqrt(x_f*x_f+y_f*y_f);
				r_f = Math.sqrt(ro_f*ro_f + z_f*z_f);
				t_f = Math.atan2(ro_f,z_f);
				phi_f = Math.atan2(y_f,x_f);
				if (phi_f<0D) phi_f=phi_f+2*Math5.pi;

	//			y-polarized feed pattern
				U = Math.sin(phi_f)*Math.exp(q*Math.log(Math.cos(t_f)));
				V = Math.cos(phi_f)*Math.exp(q*Math.log(Math.cos(t_f)));

				AT1 = -Math.cos(t_f)*Math.cos(phi_f)*V-Math.sin(phi_f)*U;
				AT2 = -Math.cos(t_f)* Math.sin(phi_f)*V+Math.cos(phi_f)*U;
				AT3 = Math.sin(t_f)*V;

				RHx = A[0][0]*AT1+A[1][0]*AT2+A[2][0]*AT3;
				RHy = A[0][1]*AT1+A[1][1]*AT2+A[2][1]*AT3;
				RHz = A[0][2]*AT1+A[1][2]*AT2+A[2][2]*AT3;

				//spherical wave exp(-j*k*r)/(4*pi*120*pi*r)
				ctemp[0]=Math.cos(kwave*r_f)/(4*Math5.pi*120*Math5.pi*r_f);
				ctemp[1]=-Math.sin(kwave*r_f)/(4*Math5.pi*120*Math5.pi*r_f);

				Hx[0] = ctemp[0]*RHx;
				Hx[1] = ctemp[1]*RHx;

				Hy[0] = ctemp[0]*RHy;
				Hy[1] = ctemp[1]*RHy;

				Hz[0] = ctemp[0]*RHz;
				Hz[1] = ctemp[1]*RHz;

	//			normal vector to the reflector surface, exterior way, towards the feed

				Nx = -(x_p+H)/(2D*F);
				Ny = -y_p/(2D*F);
				Nz = 1D;

	//			x complex component

				c1temp[0] = Hz[0]*2D*Ny;
				c1temp[1] = Hz[1]*2D*Ny;
				
				c2temp[0] = Hy[0]*2D*Nz;
				c2temp[1] = Hy[1]*2D*Nz;
				
				fx[i][j][0] = c1temp[0]-c2temp[0];
				fx[i][j][1] = c1temp[1]-c2temp[1];
				
				//	component y				
				c1temp[0] = Hx[0]*2D*Nz;
				c1temp[1] = Hx[1]*2D*Nz;
				
				c2temp[0] = Hz[0]*2D*Nx;
				c2temp[1] = Hz[1]*2D*Nx;
				
				fy[i][j][0] = c1temp[0]-c2temp[0];
				fy[i][j][1] = c1temp[1]-c2temp[1];
				
	//			phase term of the aperture integrand
				double exp_exp = (kwave*((D/2D)*(D/2D)/(4D*F))*((Math5.ro[i]*Math5.ro[i])-1)+kwave*(D/2D)*Math5.ro[i]*(H/(2D*F))*Math.cos(phi_p));
				var_exp[0] = Math.cos(exp_exp);
				var_exp[1] = Math.sin(exp_exp);
				
				fx[i][j] = Math5.mc(fx[i][j],var_exp);
				fy[i][j] = Math5.mc(fy[i][j],var_exp);
			}
		}
	}
	
	/**
	 * Fills the p = 0 layer for every m, then the m = 0 row for p from 1 to 5, then the other m
	 * through a recurrence in p; each stage reads the ones before it.
	 */
	public void itrig(double arg,double alfa,double[] Bfactrl,double[][][][] Icos,double[][][][] Isin){

		// byte is wide enough here: the largest order is 8 + 2·8 + 1 = 25.
		byte n,m,p,p0order,m0order;
		double bmn=0D,cmn=0D;
		double[] jn = new double[2];
		double[] temp = new double[2];
		double[] ctemp = new double[2];
		
		for(n = 0;n<=8;n++){
			for(m = 0;m<=8;m++){
				// Only n = 0, m = 0 gives order 1, which takes the J1 form.
				p0order=(byte) (n+2*m+1);
				jn=j_to_the_n(n);
				double c=Math.cos(n*alfa);
				double s=Math.sin(n*alfa);
				if(p0order==1){
					// As arg tends to zero, 2·J1(arg)/arg tends to 1, so only the constant factor
					// remains.
					if(Math.abs(arg)<0.0001){
						
						temp[0] = Math5.pi*c*Math.sqrt(2d);
						Icos[m][n][0] = Math5.RVsC(jn,temp[0]);
						
						temp[0] = Math5.pi*s*Math.sqrt(2d);
						Isin[m][n][0] = Math5.RVsC(jn,temp[0]);
					}
					else{
						temp[0] = 2D/arg;
						temp[0] = temp[0]*Math5.pi*c*Math.sqrt(2d)*Math5.bessJ1(arg);
						Icos[m][n][0] = Math5.RVsC(jn,temp[0]);

						temp[0] = 2D/arg;
						temp[0] = temp[0]*Math5.pi*s*Math.sqrt(2d)*Math5.bessJ1(arg);
						Isin[m][n][0] = Math5.RVsC(jn,temp[0]);
					}
				}
				else{
					// For orders 2 and above, J_order(arg)/arg tends to zero as arg does.
					if(Math.abs(arg)<0.0001){
						Icos[m][n][0][0] = 0d;
						Icos[m][n][0][1] = 0d;
						
						Isin[m][n][0][0] = 0d;
						Isin[m][n][0][1] = 0d;
					}
					else{
						temp[0] = 2D/arg;
						temp[0] = temp[0]*Math5.pi*c*Math.sqrt(2d*(p0order))*Math5.bessJ(p0order,arg);
						Icos[m][n][0] = Math5.RVsC(jn,temp[0]);

						// temp already holds the factor c, so this swaps it for s and reuses the
						// Bessel value without calling bessJ again.
						temp[0] = temp[0]*s/c;
						Isin[m][n][0] = Math5.RVsC(jn,temp[0]);
					}
				}
			}
		}
		
		for(n = 0;n<=8;n++){
			for(p = 1;p<=5;p++){
				m0order=(byte) (n+p+1);
				jn=j_to_the_n(n);
				double c=Math.cos(n*alfa);
				double s=Math.sin(n*alfa);

				if(Math.abs(arg)<0.0001){
					if(n==0){
						// This is the small-argument limit of p!(−2)^p J_{p+1}(x)/x^{p+1}, equal
						// to π·c·√2·(−1)^p/(p+1); for p = 1 that is −π·c·√2/2.
						temp[0] = 2*Math5.pi*c*Math.sqrt(2*(n+1))*this.Bfactrl[p]*Math.pow(-2D,p)*(1D/Math.pow(2D,(p+1)))*(1D/this.Bfactrl[p+1]);
						Icos[0][n][p] = Math5.RVsC(jn,temp[0]);
						
						temp[0] = 2*Math5.pi*s*Math.sqrt(2*(n+1))*this.Bfactrl[p]*Math.pow(-2D,p)*(1D/Math.pow(2D,(p+1)))*(1D/this.Bfactrl[p+1]);						

						Isin[0][n][p] = Math5.RVsC(jn,temp[0]);
					}
					else{
						Icos[0][n][p][0] = 0D;
						Icos[0][n][p][1] = 0D;

						Isin[0][n][p][0] = 0D;
						Isin[0][n][p][1] = 0D;
					}
				}
				else{
					double p2 = this.Bfactrl[p]*(Math.pow(-2D,p)/(Math.pow(arg,(p+1))));
					temp[0]=2*Math5.pi*c*Math.sqrt(2*(n+1))*p2*Math5.bessJ(m0order,arg);
					Icos[0][n][p] = Math5.RVsC(jn,temp[0]);

					temp[0]=2*Math5.pi*s*Math.sqrt(2*(n+1))*p2*Math5.bessJ(m0order,arg);
					Isin[0][n][p] = Math5.RVsC(jn,temp[0]);
				}
			}
		}
		
		//	recurrence in m for the higher orders p
		for(p = 1;p<=5;p++){
			for(n =0;n<=8;n++){
				// m stops at 7 so that m+1 stays in range; entries at m = 8 for p ≥ 1 are never
				// written and keep the zeros of the new arrays.
				for(m = 1;m<=7;m++){
					double dm=Math.sqrt(2d*(n+2d*m+1d));
					double dminus1=Math.sqrt(2d*(n+2d*(m-1)+1d));
					double dmplus1=Math.sqrt(2d*(n+2d*(m+1)+1d));
					// Example n = 0, m = 1: amn = −√3/6 ≈ −0.289, bmn = −8/16 = −0.5, cmn =
					// −√0.6·4/12 ≈ −0.258.
					double amn=-(dm/dminus1)*(m*(m+n));
					amn=amn/((n+2*m)*(n+2*m+1));
					bmn=n*n-(n+2*m)*(n+2*m+2);
					bmn=bmn/(2*(n+2*m)*(n+2*m+2));
					cmn=-(dm/dmplus1)*((m+1)*(n+m+1));
					cmn=cmn/((n+2*m+1)*(n+2*m+2));
					Icos[m][n][p][0] = 0d;
					Icos[m][n][p][1] = 0d;
					Isin[m][n][p][0] = 0d;
					Isin[m][n][p][1] = 0d;
					ctemp = Math5.RVsC(Icos[m-1][n][p-1], amn);
					Icos[m][n][p] = Math5.sc(Icos[m][n][p],ctemp,Math5.tri_plus);
					ctemp = Math5.RVsC(Icos[m][n][p-1], bmn);					
					Icos[m][n][p] = Math5.sc(Icos[m][n][p],ctemp,Math5.tri_plus);
					ctemp = Math5.RVsC(Icos[m+1][n][p-1], cmn);
					Icos[m][n][p] = Math5.sc(Icos[m][n][p],ctemp,Math5.tri_plus);
					
					ctemp = Math5.RVsC(Isin[m-1][n][p-1], amn);
					Isin[m][n][p] = Math5.sc(Isin[m][n][p],ctemp,Math5.tri_plus);
					ctemp = Math5.RVsC(Isin[m][n][p-1], bmn);					
					Isin[m][n][p] = Math5.sc(Isin[m][n][p],ctemp,Math5.tri_plus);
					ctemp = Math5.RVsC(Isin[m+1][n][p-1], cmn);
					Isin[m][n][p] = Math5.sc(Isin[m][n][p],ctemp,Math5.tri_plus);
				}
			}
		}
	}
	
	/**
	 * Returns 1+0j for n = 0 and 0+1j for n = 1 or any negative n; for n ≥ 2 it starts from 0+1j
	 * and applies Math5.mc with 0+1j n−1 times.
	 */
	public static double[] j_to_the_n(int n){
		double [] jtemp = new double [2];
		double [] jcomplex = new double [2];
		jcomplex[0]=0D;
		jcomplex[1]=1D;
		jtemp[0]=0D;
		jtemp[1]=1D;
		if (n==0){
			jtemp[0]=1D;
			jtemp[1]=0D;
		}
		else if(n==1){
			jtemp[0]=0D;
			jtemp[1]=1D;
		}
		else if (n >= 2) {
			for (int k = 1; k < n; k++) {
				jtemp = Math5.mc(jtemp,jcomplex);
			}
		}
		return jtemp;
	}
	
	/**
	 * Reset function
	 * @param v
	 */
	public static void Zeros(double[][][][] v) {
	    // Sets every element of a four-level array to zero, whatever the length of each level.
	    for (int k = 0; k < v.length; k++) {
	        for (int l = 0; l < v[k].length; l++) {
	            for (int m = 0; m < v[k][l].length; m++) {
	                for (int n = 0; n < v[k][l][m].length; n++) {
	                    v[k][l][m][n] = 0D;
	                }
	            }
	        }
	    }
	}

	/**
	 * Parses the inputs and runs one cut: plano 0 selects the y feed and any other value the x
	 * feed.
	 */
	public double[][] evaluate(String dados, int modo, int plano){
		parseData(dados);
		Prepare();
		if (plano == 0){
			return Run("y");
		}else{
			return Run("x");
		}
		
	}
	
	public void parseData(String dados){
		// The string needs at least 15 fields; fewer throw ArrayIndexOutOfBoundsException, and a
		// non-numeric field throws NumberFormatException.
		String[] split_data=dados.split(";");
		title = split_data[0];
		D = Double.parseDouble(split_data[1]);
		H = Double.parseDouble(split_data[2]);
		position_feed[0] = Double.parseDouble(split_data[3]);
		position_feed[1] = Double.parseDouble(split_data[4]);
		position_feed[2] = Double.parseDouble(split_data[5]);
		frequency = Double.parseDouble(split_data[6]);
		ratio = Double.parseDouble(split_data[7]);

		theta_cut[0] = Double.parseDouble(split_data[8]);
		theta_cut[1] = Double.parseDouble(split_data[9]);
		theta_cut[2] = Double.parseDouble(split_data[10]);
		theta_cut[3] = Double.parseDouble(split_data[11]);
		gaussian_feed[0] = Double.parseDouble(split_data[12]);
		gaussian_feed[1] = Double.parseDouble(split_data[13]);
		angle_feed = Double.parseDouble(split_data[14]);
	}
	
	/**
	 * Writes the same 15 fields in the order parseData reads them, so its output parses back into
	 * the same inputs as long as the title has no semicolon.
	 */
	public String exportString(){
		String data;
		// A null title is written as "No title" so that the field count stays at 15.
		if (title == null){
			data = "No title";
		}else{
			data = title;
		}
		data = data.concat(";");
		data = data.concat(String.valueOf(D));
		data = data.concat(";");
		data = data.concat(String.valueOf(H));
		data = data.concat(";");
		data = data.concat(String.valueOf(position_feed[0]));
		data = data.concat(";");
		data = data.concat(String.valueOf(position_feed[1]));
		data = data.concat(";");
		data = data.concat(String.valueOf(position_feed[2]));
		data = data.concat(";");
		data = data.concat(String.valueOf(frequency));
		data = data.concat(";");
		data = data.concat(String.valueOf(ratio));
		data = data.concat(";");
		data = data.concat(String.valueOf(theta_cut[0]));
		data = data.concat(";");
		data = data.concat(String.valueOf(theta_cut[1]));
		data = data.concat(";");
		data = data.concat(String.valueOf(theta_cut[2]));
		data = data.concat(";");
		data = data.concat(String.valueOf(theta_cut[3]));
		data = data.concat(";");
		data = data.concat(String.valueOf(gaussian_feed[0]));
		data = data.concat(";");
		data = data.concat(String.valueOf(gaussian_feed[1]));
		data = data.concat(";");		
		data = data.concat(String.valueOf(angle_feed));
		return data;
	}
}
