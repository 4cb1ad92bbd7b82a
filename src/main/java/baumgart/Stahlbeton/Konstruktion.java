package baumgart.Stahlbeton;

/**
 * Bemessungsdaten und Berechnungen fuer Verankerung, Stoss, Stabanzahl je Lage, Betondeckung,
 * Mattenstoesse und Buegelabstaende. Die Materialwerte werden bei jeder Rechnung aus den
 * aktuellen Indizes von Stb gelesen (nichts wird zwischengespeichert).
 * <br>Laengen in m, Durchmesser und Betondeckungen der Stabanzahl-Seite in mm.
 */
public class Konstruktion
{

 //Tabellen
 public int    max_tab1_zeilen=24;                          // Zeilen Stabquerschnitte
 public int    max_tab2_zeilen=24;                          // Zeilen Flaechenquerschnitte
 public int    max_tab3_zeilen=24;                          // Zeilen Buegelquerschnitte
 public int    max_tab4_zeilen=15;                          // Zeilen Verankerungslaengen
 public double s_abstand2=0.025;                            // Abstandsschritte (m)
 public double start_abstand2=0.05;                         // Startabstand (m)
 public double s_abstand3=0.025;
 public double start_abstand3=0.05;
 public int    schnittigkeit=2;                             // Buegelschnittigkeit

 //Verankerung und Stoss - Eingabe
 public double ber_dm=16;                                   // Stabdurchmesser (mm)
 public int    ber_anz_staebe=1;                            // Staebe im Stabbuendel
 public int    ber_vb=1;                                    // 1 guter, 2 maessiger Verbund
 public int    ber_belart=1;                                // 1 Zug, 2 Druck
 public int    ber_ver_typ=0;                               // 0 gerade, 1 Winkelhaken, 2 Haken, 3 Schlaufe
 public int    ber_querstaebe=0;                            // angeschweisste Querstaebe
 public double ber_erf_vorh_as=1.0;                         // Ausnutzungsgrad
 public double ber_stababstand=0.05;                        // lichter Stababstand (m)
 public double ber_cnom=0.03;                               // Betondeckung (m)
 public double ber_querdruck=0;                             // Querdruck(+) Querzug(-) (MN/m²)
 public double ber_ast=0;                                   // vorh. Querbewehrung (cm²)
 public int    ber_bauteil=0;                               // 0 Balken, 1 Platte
 public int    ber_bew_lage=0;                              // 0 oben, 1 unten, 2 zweilagig
 public double ber_stossanteil=100;                         // gestossener Anteil (%)

 //Verankerung und Stoss - Ergebnisse
 public double ber_fbd;                                     // Verbundspannung (MN/m²)
 public double ber_vgdm;                                    // Vergleichsdurchmesser (mm)
 public double ber_lb;                                      // lb,rqd (m)
 public double ber_alfa1,ber_alfa2,ber_alfa3,ber_alfa4,ber_alfa5,ber_alfa6;
 public double ber_alfa5_stoss;
 public double ber_lb_eq;                                   // Ersatzverankerungslaenge (m)
 public double ber_lbd;                                     // Verankerungslaenge (m)
 public double ber_l0;                                      // Uebergreifungslaenge (m)
 public double ber_dbr1;                                    // Biegerolle Haken usw. (m)
 public double ber_dbr2;                                    // Biegerolle sonstige Aufbiegungen (m)

 //Staebe je Lage - Eingabe (mm, Breite in m)
 public double mxs_dm_l=20;
 public double mxs_dm_bue=10;
 public double mxs_cnom_l=30;
 public double mxs_cnom_r=30;
 public double mxs_breite=0.30;
 public double mxs_korn=16;
 public int    mxs_lage=0;                                  // 0 in der Buegelecke, 1 am Ende der Kruemmung

 //Staebe je Lage - Ergebnisse (m)
 public double mxs_dbr;                                     // Biegerollendurchmesser Buegel
 public double mxs_stab_ab;                                 // lichter Mindestabstand
 public double mxs_stab_ab_vorh;                            // vorhandener lichter Abstand
 public double mxs_abst;                                    // Buegelinnenseite bis Mitte Randstab
 public double mxs_abst_v;                                  // vertikale Verschiebung der Randstaebe
 public int    mxs_max_staebe;                              // max. Anzahl Staebe

 //Betondeckung - Eingabe
 public int      anz_exp=8;                                 // Gruppen (0 = X0, 1..7 XC..W)
 public int[]    exp=new int[8];                            // Klassennummer je Gruppe, 0 keine
 public int[]    exp_beton=new int[8];                      // Index Mindestbetonklasse
 public int[][]  exp_hinweis=new int[8][5];                 // Hinweisnummern, 0 keiner
 public double   exp_dm_i=12;                               // innerer Stab (mm)
 public double   exp_dm_a=10;                               // aeusserer Stab (mm)
 public double   exp_erh_deltac=0;                          // Aenderung Delta c,dev (mm)
 public double   exp_erh_cmin=0;                            // Aenderung c,min (mm)
 public double   exp_korn=16;                               // Groesstkorn (mm)
 public String   exp_begr_deltac="";
 public String   exp_begr_cmin="";
 public int      exp_bew_lage=0;                            // 0 innere, 1 aeussere Lage unterstuetzt

 //Betondeckung - Ergebnisse
 public double exp_xm_erh;                                  // Zuschlag XM (mm)
 public double exp_cmin_i,exp_delta_cdev_i,exp_cv_i;        // innere Bewehrung (m)
 public double exp_cmin_a,exp_delta_cdev_a,exp_cv_a;        // aeussere Bewehrung (m)
 public double exp_delta_cdev;                              // Vorhaltemass der unterstuetzten Lage (m)
 public double exp_cv;                                      // Verlegemass (m)

 //Hilfsrechnungen
 public double h1_as_1=10.0;                                // erf. As (cm²)
 public int    h1_dm_1=20;
 public double h1_as_2=5.0;                                 // erf. Buegelbewehrung (cm²/m)
 public int    h1_dm_2=10;
 public int    h1_schnitt=2;
 public int    h1_sb=0;                                     // Schubbereich
 public double h1_h_gesamt=0.50;                            // m
 public double h1_alfa=90;                                  // Grad
 public double h1_sbreite=0.30;                             // m
 public int    h1_anz=4;
 public int    h1_dm_3=12;

 //Matten
 public int mat_stoss=0;                                    // 0 Tragstoss, 1 Verteilerstoss
 public int mat_masche=0;                                   // Maschenregel
 public int mat_vb=1;
 public int mat_max_zeilen=15;


 //*********************************************************************************
 //*rechnen() Verankerung, Stoss und Betondeckung
 //*********************************************************************************
 public void rechnen()
 {
  double dmn=ber_dm*Math.sqrt(ber_anz_staebe);             // Vergleichsdurchmesser (mm)
  ber_vgdm=dmn;

  ber_fbd=fbd(ber_vb,dmn);
  double sigma_sd=fyd()*ber_erf_vorh_as;
  double lb=dmn/1000./4.*sigma_sd/ber_fbd;                  // lb,rqd (m)
  ber_lb=lb;

  double a=ber_stababstand*1000.;                           // mm
  double c=ber_cnom*1000.;                                  // mm
  double cd;
  if (ber_ver_typ<3) cd=Math.min(a/2.,c);
  else cd=c;

  double a1=1.0,a2=1.0,a3=1.0,a5=1.0;
  if (ber_belart==1)                                        // Zug
  {
   if (ber_ver_typ>0 && cd>3*dmn) a1=0.7;

   if (ber_ver_typ==0) a2=1-0.15*(cd-dmn)/dmn;
   else a2=1-0.15*(cd-3*dmn)/dmn;
   a2=grenzen(a2,0.7,1.0);

   double as=Math.PI*ber_dm*ber_dm/400.;
   double ast_min=(ber_bauteil==0) ? 0.25*as : 0.;
   double k=0;
   if (ber_bew_lage==1) k=0.05;
   else if (ber_bew_lage==2) k=0.1;
   a3=grenzen(1-k*(ber_ast-ast_min)/as,0.7,1.0);

   if (ber_querdruck>=0) a5=grenzen(1-0.04*ber_querdruck,0.7,1.0);
   else a5=1.5;                                             // Querzug
  }
  double a4=(ber_querstaebe>=1) ? 0.7 : 1.0;

  ber_alfa1=a1; ber_alfa2=a2; ber_alfa3=a3; ber_alfa4=a4; ber_alfa5=a5;

  double prod=Math.max(a2*a3*a5,0.7);
  double lb_min=Math.max(Math.max((ber_belart==1 ? 0.3 : 0.6)*lb,10*dmn/1000.),0.10);
  ber_lbd=Math.max(a1*a4*prod*lb,lb_min);

  if (ber_ver_typ>0 || ber_querstaebe>=1) ber_lb_eq=a1*a4*lb;
  else ber_lb_eq=0;

  //Stoss
  ber_alfa5_stoss=a5;
  double a6=grenzen(Math.sqrt(ber_stossanteil/25.),1.0,1.5);
  ber_alfa6=a6;
  double l0_min=Math.max(Math.max(0.3*a6*lb,15*dmn/1000.),0.20);
  ber_l0=Math.max(a1*prod*a6*lb,l0_min);

  //Biegerollen
  if (ber_dm<=16) ber_dbr1=4*ber_dm/1000.;
  else ber_dbr1=7*ber_dm/1000.;
  if (c>100 && c>7*ber_dm) ber_dbr2=10*ber_dm/1000.;
  else if (c>50 && c>3*ber_dm) ber_dbr2=15*ber_dm/1000.;
  else ber_dbr2=20*ber_dm/1000.;

  rechnen_betondeckung();
 }


 //*********************************************************************************
 //*rechnen_betondeckung() c,min, Delta c,dev, c,nom und Verlegemass
 //*********************************************************************************
 private void rechnen_betondeckung()
 {
  //c,min,dur aus XC, XD, XS (ohne Wahl X0)
  int cmin_dur=Exp.liste_cmin_dur[0];
  boolean nur_xc1=true;                                     // nur X0 bzw. XC1 gewaehlt
  for (int i=1;i<=3;i++){
   int nr=exp[i];
   if (nr>0){
    cmin_dur=Math.max(cmin_dur,Exp.liste_cmin_dur[nr]);
    if (nr!=1) nur_xc1=false;
   }
  }

  //Zuschlag Verschleiss XM1..XM3
  exp_xm_erh=0;
  if (exp[6]==18) exp_xm_erh=5;
  else if (exp[6]==19) exp_xm_erh=10;
  else if (exp[6]==20) exp_xm_erh=15;

  double delta=(nur_xc1 ? 10. : 15.)+exp_erh_deltac;       // mm

  exp_cmin_i=cmin(exp_dm_i,cmin_dur)/1000.;
  exp_delta_cdev_i=delta/1000.;
  exp_cv_i=exp_cmin_i+exp_delta_cdev_i;

  exp_cmin_a=cmin(exp_dm_a,cmin_dur)/1000.;
  exp_delta_cdev_a=delta/1000.;
  exp_cv_a=exp_cmin_a+exp_delta_cdev_a;

  //Verlegemass der unterstuetzten Lage
  double dm_a=exp_dm_a/1000.;
  if (exp_bew_lage==1)
  {
   exp_cv=Math.max(exp_cv_a,exp_cv_i-dm_a);
   exp_delta_cdev=exp_delta_cdev_a;
  }
  else
  {
   exp_cv=Math.max(exp_cv_i,exp_cv_a+dm_a);
   exp_delta_cdev=exp_delta_cdev_i;
  }

  //Mindestbetonklassen und Hinweise
  exp_beton[0]=Exp.liste_min_beton[0];
  for (int i=1;i<anz_exp;i++){
   exp_beton[i]=Exp.liste_min_beton[exp[i]];
   exp_hinweis[i][0]=Exp.liste_hinweis[exp[i]];
   for (int k=1;k<5;k++) exp_hinweis[i][k]=0;
  }
 }

 // c,min in mm fuer einen Stabdurchmesser dm (mm)
 private double cmin(double dm,int cmin_dur)
 {
  double cmin_b=dm;
  if (exp_korn>32) cmin_b=cmin_b+5;
  return Math.max(Math.max(cmin_b,cmin_dur+exp_xm_erh),10.)+exp_erh_cmin;
 }


 //*********************************************************************************
 //*check_data() Meldungen zur Verankerung, "" wenn alles zulaessig
 //*********************************************************************************
 public String check_data()
 {
  String txt="";
  if (ber_dm*Math.sqrt(ber_anz_staebe)>55)
   txt="Vergleichsdurchmesser größer 55 mm ist nicht zulässig!";
  if (ber_belart==2 && ber_ver_typ>0)
  {
   if (txt.length()>0) txt=txt+" ";
   txt=txt+"Druckstäbe sind gerade zu verankern!";
  }
  return txt;
 }


 //*********************************************************************************
 //*calc_lb() lb,rqd fuer ber_dm, ber_vb und den aktuellen Beton (m)
 //*********************************************************************************
 public double calc_lb()
 {
  return ber_dm/1000./4.*fyd()/fbd(ber_vb,ber_dm);
 }


 //*********************************************************************************
 //*calc_max_sanzahl() max. Anzahl Staebe je Lage im Balken
 //*********************************************************************************
 public int calc_max_sanzahl()
 {
  double dm=mxs_dm_l/1000.;                                 // m
  double dm_bue=mxs_dm_bue/1000.;

  if (mxs_dm_bue<=16) mxs_dbr=4*dm_bue;
  else mxs_dbr=7*dm_bue;

  if (Stb.stb_norm==0) mxs_stab_ab=Math.max(mxs_dm_l,20.)/1000.;
  else mxs_stab_ab=Math.max(Math.max(mxs_dm_l,mxs_korn+5.),20.)/1000.;

  double rb=mxs_dbr/2.;                                     // Radius Buegelkruemmung
  double r=dm/2.;
  if (mxs_lage==0)
  {
   if (rb>r)
   {
    mxs_abst=rb-(rb-r)/Math.sqrt(2.);
    mxs_abst_v=-(rb-r)*(1-1/Math.sqrt(2.));
   }
   else
   {
    mxs_abst=r;
    mxs_abst_v=0;
   }
  }
  else
  {
   mxs_abst=rb;
   mxs_abst_v=0;
  }

  double w=mxs_breite-(mxs_cnom_l+mxs_cnom_r+2*mxs_dm_bue)/1000.-2*mxs_abst;  // Achsbreite Randstaebe
  int n=(int)Math.floor(w/(mxs_stab_ab+dm)+1e-9)+1;
  if (n<1) n=1;
  if (n>1) mxs_stab_ab_vorh=w/(n-1)-dm;
  else mxs_stab_ab_vorh=0;

  mxs_max_staebe=n;
  return n;
 }


 //*********************************************************************************
 //*Mattenstoesse (2-Ebenen-Stoss), Laengen in m, dm in mm
 //*********************************************************************************
 public double calc_mat_l0_trag(int vb,double as_vorh,double sab,double dm)
 {
  double lb=dm/1000./4.*fyd()/fbd(vb,dm);
  double alfa7=grenzen(0.4+as_vorh/8.,1.0,2.0);
  return Math.max(Math.max(alfa7*lb,0.3*alfa7*lb),Math.max(sab,0.20));
 }

 public double calc_mat_l0_vert(double sab,double l_ueber,double dm)
 {
  int n;
  double l;
  if (dm<=6.0)      {n=1; l=0.15;}
  else if (dm<=8.5) {n=2; l=0.25;}
  else if (dm<=12)  {n=2; l=0.35;}
  else              {n=2; l=0.50;}
  return Math.max(n*sab+2*l_ueber,l);
 }

 public double calc_mat_l0_masche(double wert,double sab,double l_ueber)
 {
  return maschen(wert,sab,l_ueber)*sab+2*l_ueber;
 }

 public double calc_mat_l0_masche_anz(double wert,double sab,double l_ueber)
 {
  return maschen(wert,sab,l_ueber);
 }

 // kleinste ganze Maschenzahl k>=1 mit k*sab+2*l_ueber >= wert
 private int maschen(double wert,double sab,double l_ueber)
 {
  int k=(int)Math.ceil((wert-2*l_ueber)/sab-1e-9);
  return Math.max(k,1);
 }


 //*********************************************************************************
 //*calc_max_buegel_abst(richtung,h,sb) max. Buegelabstand (m), 0 laengs, 1 quer
 //*********************************************************************************
 public double calc_max_buegel_abst(int richtung,double h,int sb)
 {
  boolean hochfest=Stb.stb_ind_beton>8;                     // ueber C50/60
  if (richtung==0)
  {
   double grenze=hochfest ? 0.20 : (sb<2 ? 0.30 : 0.20);
   if (sb==0) return Math.min(0.7*h,grenze);
   if (sb==1) return Math.min(0.5*h,grenze);
   return Math.min(0.25*h,grenze);
  }
  double grenze;
  if (sb==0) grenze=hochfest ? 0.60 : 0.80;
  else       grenze=hochfest ? 0.40 : 0.60;
  return Math.min(h,grenze);
 }


 //*********************************************************************************
 //*get_hinweis_beton(n) Hinweistext n zur Mindestbetonklasse
 //*********************************************************************************
 public String get_hinweis_beton(int n)
 {
  switch (n)
  {
   case 1: return "Bei langsam erhärtendem Beton (r < 0,30) eine Festigkeitsklasse niedriger zulässig.";
   case 2: return "Mit Luftporenbildner (LP) genügt C25/30.";
   case 3: return "Nur mit Luftporenbildner (LP) zulässig.";
   case 4: return "Mit Oberflächenbehandlung des Betons genügt C30/37.";
   case 5: return "Zusätzliche Maßnahmen zum Korrosionsschutz vorsehen.";
   default: return "";
  }
 }


 // Bemessungswert der Verbundspannung (MN/m²) fuer Verbund vb und Durchmesser d (mm)
 private double fbd(int vb,double d)
 {
  double eta1=(vb==1) ? 1.0 : 0.7;
  double eta2=(d<=32) ? 1.0 : (132-d)/100.;
  double fctk=Stb.liste_fctk_005[Math.min(Stb.stb_ind_beton,10)];   // ab C60/75 wie C60/75
  return 2.25*eta1*eta2*fctk/Stb.gamma_c;
 }

 private double fyd()
 {
  return Stb.fyk/Stb.gamma_s;
 }

 private double grenzen(double wert,double min,double max)
 {
  return Math.min(Math.max(wert,min),max);
 }

}
